/*
 * Carries a message and the progress dialog to the UI step that ends a wallpaper apply. run
 * dismisses the dialog first and then shows a short Snackbar.
 */
package app.wallpaper;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Posted by WallpaperHelper.showResult: closes the progress dialog and shows the message.
 */
public final class ApplyResultNotifier implements Runnable {
    public final WallpaperHelper helper;
    public final AppCompatActivity activity;
    public final String message;
    public final ProgressDialog progressDialog;

    public ApplyResultNotifier(WallpaperHelper helper, AppCompatActivity activity, String message, ProgressDialog progressDialog) {
        this.helper = helper;
        this.activity = activity;
        this.message = message;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        progressDialog.dismiss();
        // The Snackbar is anchored to android.R.id.content, the activity's content root, so it
        // works whatever layout the activity inflated.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }
}
