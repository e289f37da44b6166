/*
 * Follows the same download path as SaveProgressTask but hands the finished file to ShareCallback,
 * guessing the MIME type the same way through SaveProgressTask.mimeType.
 */
package app.wallpaper;

import android.app.ProgressDialog;

import com.bumptech.glide.Glide;

/**
 * Posted by WallpaperHelper.prepareShare: downloads the image and hands the file to ShareCallback.
 */
public final class SharePreparer implements Runnable {
    public final ProgressDialog progressDialog;
    public final WallpaperHelper helper;
    public final String url;

    public SharePreparer(ProgressDialog progressDialog, WallpaperHelper helper, String url) {
        this.progressDialog = progressDialog;
        this.helper = helper;
        this.url = url;
    }

    @Override
    public final void run() {
        Glide.with(helper.activity).asFile().load(url).addListener(new ShareCallback(progressDialog, helper, SaveProgressTask.mimeType(url))).submit();
    }
}
