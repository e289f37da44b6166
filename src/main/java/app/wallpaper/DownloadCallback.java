/*
 * A Glide listener for a downloaded file. When the file is ready it is stored through MediaSaver
 * under the "download" action. A success or failure message is then shown through
 * WallpaperHelper.showResult, which posts it after a 2500 ms delay. A failed load only dismisses
 * the progress dialog.
 */
package app.wallpaper;

import android.app.ProgressDialog;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.Allah.wallpaper.Walls.and.Papers.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;

public final class DownloadCallback implements RequestListener<File> {

    public final WallpaperHelper helper;
    public final ProgressDialog progressDialog;
    public final String mimeType;

    public DownloadCallback(ProgressDialog progressDialog, WallpaperHelper helper, String mimeType) {
        this.helper = helper;
        this.progressDialog = progressDialog;
        this.mimeType = mimeType;
    }

    /**
     * Returns true on both paths. After an IOException the dialog is dismissed and the failure
     * message is shown.
     */
    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        File file = (File) resource;
        try {
            // The file and mime-type wrappers are built from Glide's resource and from the mime
            // type given at construction.
            MediaSaver.process(helper.activity, MediaSaver.fromFile(file), MediaSaver.fromMimeType(mimeType), "download");
            helper.showResult(progressDialog, (AppCompatActivity)helper.activity, helper.activity.getString(R.string.msg_success_saved));
        } catch (IOException e) {
            e.printStackTrace();
            // The dialog is closed at once here, yet showResult still receives it for its delayed
            // notifier.
            progressDialog.dismiss();
            helper.showResult(progressDialog, (AppCompatActivity) helper.activity, helper.activity.getString(R.string.snack_bar_failed));
        }
        return true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        progressDialog.dismiss();
        // Returning false lets Glide also pass the failure on to the target.
        return false;
    }
}
