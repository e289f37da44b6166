package app.wallpaper;

import android.app.ProgressDialog;

import androidx.annotation.Nullable;

import g1.g_2;
import q0.r_2;

import java.io.File;
import java.io.IOException;

/**
 * Same flow as DownloadCallback, but with the "share" tag and no success message.
 */
public final class ShareCallback implements g_2<File> {

    public final WallpaperHelper helper;
    public final ProgressDialog progressDialog;
    public final String mimeType;

    public ShareCallback(ProgressDialog progressDialog, WallpaperHelper helper, String mimeType) {
        this.helper = helper;
        this.progressDialog = progressDialog;
        this.mimeType = mimeType;
    }

    /**
     * The dialog is dismissed on both paths, and the result is true either way.
     */
    @Override
    public boolean a(Object resource) {
        File file = (File) resource;
        try {
            MediaSaver.process(helper.activity, MediaSaver.fromFile(file), MediaSaver.fromMimeType(mimeType), "share");
            progressDialog.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        return true;
    }

    /**
     * The error argument may be null and is never read.
     */
    @Override
    public void j(@Nullable r_2 e) {
        progressDialog.dismiss();
    }
}
