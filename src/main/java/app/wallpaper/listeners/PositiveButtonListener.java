/*
 * Closes its dialog when the button is pressed and does nothing else.
 */
package app.wallpaper.listeners;

import android.content.DialogInterface;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
