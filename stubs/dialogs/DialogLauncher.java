// Stand-in for the premium helper SDK's rate dialog launcher.
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DialogLauncher {
  public static void show(FragmentManager fragmentManager, int theme, boolean fromRelaunch, Object listener) {
    new RateDialog().show(fragmentManager, "RATE_DIALOG");
  }

  public static class RateDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle state) {
      return new AlertDialog.Builder(requireContext()).setMessage("Enjoying the app? Rate us!")
          .setPositiveButton(android.R.string.ok, null).create();
    }
  }
}
