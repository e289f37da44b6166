/*
 * Drives wallpaper actions for one Activity. Each prepare or save method shows a non-cancelable
 * progress dialog and hands it, with this helper and the source, to a task posted 2500 ms later.
 * showResult posts ApplyResultNotifier the same way on the main looper. applyWallpaper writes a
 * bitmap through WallpaperManager to the screen named by a string.
 */
package app.wallpaper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.cache.ImageCache;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

public final class WallpaperHelper {

    /**
     * Used for strings and WallpaperManager, and cast to AppCompatActivity in applyWallpaper, so
     * any other Activity type fails there.
     */
    public Activity activity;
    public ImageCache imageCache;


    public WallpaperHelper(Activity activity) {
        this.activity = activity;
        imageCache = new ImageCache(activity);
    }

    public void showSaving(ProgressDialog progressDialog, final String url) {
        progressDialog.setMessage(activity.getString(R.string.snack_bar_saving));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one.
        new Handler().postDelayed(new SaveProgressTask(this,url,progressDialog,0),2500);
    }
    public void showResult(ProgressDialog progressDialog, AppCompatActivity appCompatActivity, String message) {
        // The main looper is named explicitly, so this can be called from any thread, including
        // the Glide callbacks; the dialog is handed to the notifier instead of being closed here.
        new Handler(Looper.getMainLooper()).postDelayed(new ApplyResultNotifier(this, appCompatActivity, message, progressDialog),2500);
    }

    public void prepareLockWallpaper(final ProgressDialog progressDialog, final CoordinatorLayout coordinatorLayout, final String source){
        progressDialog.setMessage(activity.getString(R.string.msg_preparing_wallpaper));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Same flow as prepareHomeWallpaper, but LockScreenPreparer is the posted task.
        new Handler().postDelayed(new LockScreenPreparer(progressDialog,coordinatorLayout,this,source),2500);
    }

    public void prepareHomeWallpaper(final ProgressDialog progressDialog, final CoordinatorLayout coordinatorLayout, final String source) {
        progressDialog.setMessage(activity.getString(R.string.msg_preparing_wallpaper));
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(new HomeScreenPreparer(progressDialog,coordinatorLayout,this,source),2500);
    }

    /**
     * Level 24 is where the WallpaperManager overload taking a which-flag appeared. Any applyType
     * other than the three cases does nothing, and a null one throws NullPointerException in the
     * string switch. On success the dialog stays open for showResult; on IOException a Snackbar
     * appears at once and the dialog is closed.
     */
    @TargetApi(24)
    public void applyWallpaper(final CoordinatorLayout coordinatorLayout, final ProgressDialog progressDialog, final Bitmap bitmap, final String applyType) {

        switch (applyType) {
            case "lock_screen":
                try {
                    // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                    // backed up.
                    WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                    showResult(progressDialog, (AppCompatActivity) activity, activity.getString(R.string.msg_success_applied));
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(coordinatorLayout, activity.getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
                break;
            case "home_screen":
                try {
                    WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    showResult(progressDialog, (AppCompatActivity) activity, activity.getString(R.string.msg_success_applied));
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(coordinatorLayout, activity.getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
                break;
            case "both":
                try {
                    // The flagless overload is used for "both", unlike the two single-screen
                    // cases.
                    WallpaperManager.getInstance(activity).setBitmap(bitmap);
                    showResult(progressDialog, (AppCompatActivity) activity, activity.getString(R.string.msg_success_applied));
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(coordinatorLayout, activity.getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
                break;
        }
    }

    public void prepareShare(final ProgressDialog progressDialog,final String source) {
        progressDialog.setMessage(activity.getString(R.string.msg_preparing_wallpaper));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Posts SharePreparer after the same 2500 ms delay; the dialog is passed along rather than
        // closed here.
        new Handler().postDelayed(new SharePreparer(progressDialog,this,source),2500);
    }

}
