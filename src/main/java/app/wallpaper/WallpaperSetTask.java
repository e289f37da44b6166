/*
 * Downloads url as a file through Glide, using this object as the request listener. When the file
 * arrives, it is copied into the cache "share" directory, and an ATTACH_DATA chooser is opened for
 * the copy through a FileProvider URI. Errors during copying are only printed, and a failed
 * download leaves the user without feedback from this class.
 */
package app.wallpaper;

import android.content.Intent;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;

/**
 * Kind 0 ("set with"): downloads the image and opens the system's "set as" chooser for it.
 */
public final class WallpaperSetTask implements Runnable, RequestListener<File> {
    public final int kind;
    public final WallpaperHelper helper;
    public final String url;

    public WallpaperSetTask(int kind, WallpaperHelper helper, String url) {
        this.kind = kind;
        this.helper = helper;
        this.url = url;
    }

    @Override
    public final void run() {
        Glide.with(helper.activity).asFile().load(url).addListener(this).submit();
    }

    @Override
    public final boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            // Copying into the "share" cache directory places the file where contentUri can expose
            // it; Glide's cached file name is kept after the "set_with_" prefix.
            File copy = new File(new File(helper.activity.getCacheDir(), "share"), "set_with_" + resource.getName());
            copy.getParentFile().mkdirs();
            // REPLACE_EXISTING means choosing the same image again overwrites the earlier copy
            // instead of failing.
            java.nio.file.Files.copy(resource.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            // ATTACH_DATA with an image type, plus the "mimeType" extra, is the intent that "set
            // as" handlers answer.
            intent.setDataAndType(MediaSaver.contentUri(helper.activity, copy), "image/*");
            intent.putExtra("mimeType", "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            helper.activity.startActivity(Intent.createChooser(intent, helper.activity.getString(R.string.set_with)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returning true tells Glide the result has been handled, so no target is notified.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal handling.
        return false;
    }
}
