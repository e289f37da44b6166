/*
 * run asks Glide for the image at url as a file. submit runs the load without a view target, and
 * the attached DownloadCallback receives the progress dialog, the helper and a MIME type guessed
 * from url.
 */
package app.wallpaper;

import android.app.ProgressDialog;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.Glide;

/**
 * Posted by WallpaperHelper.showSaving: downloads the image at url and hands the file to
 * DownloadCallback, which saves it.
 */
public final class SaveProgressTask implements Runnable {
    public final WallpaperHelper helper;
    public final String url;
    public final ProgressDialog progressDialog;
    public final int kind;

    public SaveProgressTask(WallpaperHelper helper, String url, ProgressDialog progressDialog, int kind) {
        this.helper = helper;
        this.url = url;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Glide.with(helper.activity).asFile().load(url).addListener(new DownloadCallback(progressDialog, helper, mimeType(url))).submit();
    }

    /**
     * Guesses the type from the extension at the end of the URL, for example ".../a.png" gives
     * "image/png". The result is null when no known type matches.
     */
    public static String mimeType(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }
}
