/*
 * A Glide listener for the share flow. When the downloaded file is ready it goes to MediaSaver
 * under the "share" action, and the progress dialog is closed with no success message. On an
 * IOException, a failure message is posted through WallpaperHelper.showResult.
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

public final class ShareCallback implements RequestListener<File> {

    public final WallpaperHelper helper;
    public final ProgressDialog progressDialog;
    public final String mimeType;

    public ShareCallback(ProgressDialog progressDialog, WallpaperHelper helper, String mimeType) {
        this.helper = helper;
        this.progressDialog = progressDialog;
        this.mimeType = mimeType;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        File file = (File) resource;
        try {
            MediaSaver.process(helper.activity, MediaSaver.fromFile(file), MediaSaver.fromMimeType(mimeType), "share");
            progressDialog.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            helper.showResult(progressDialog, (AppCompatActivity) helper.activity, helper.activity.getString(R.string.snack_bar_failed));
        }
        // Returning true tells Glide the resource was handled, so the target's own ready callback
        // is not invoked.
        return true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        progressDialog.dismiss();
        // Returning false leaves Glide to notify the target of the failure as well.
        return false;
    }
}
