/*
 * Clears the app's caches when the user confirms a dialog. It deletes the contents of the internal
 * cache directory and, if present, the external one. It then shows a progress dialog that cannot
 * be cancelled, and three seconds later runs DeferredTask variant 0 on the main thread, which
 * resets the cache-size label, shows a confirmation snackbar and dismisses the dialog.
 */
package app.wallpaper.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivitySettings;

import java.io.File;

import utils.FileUtils;

public final class ClearCacheListener implements DialogInterface.OnClickListener {
    public final ActivitySettings activity;

    public ClearCacheListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.activity;

        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            // Failures are swallowed so that a file that cannot be removed does not stop the rest
            // of the clearing, including the external cache below.
            try {
                if (cacheDir.isDirectory()) {
                    FileUtils.deleteRecursively(cacheDir);
                }
            } catch (Exception ignored) {
            }
            try {
                cacheDir.delete();
            } catch (Exception ignored) {
            }
        }
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            try {
                if (externalCacheDir.isDirectory()) {
                    FileUtils.deleteRecursively(externalCacheDir);
                }
            } catch (Exception ignored) {
            }
            try {
                externalCacheDir.delete();
            } catch (Exception ignored) {
            }
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.msg_clearing_cache);
        progressDialog.setMessage(context.getString(R.string.msg_please_wait));
        // Not cancelable, so the dialog stays until the delayed task dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(0, context, progressDialog), 3000L);

    }
}
