/*
 * Static helpers used across screens: theme selection, the status bar color, Glide placeholders, a
 * connectivity check, file reading and extension mapping, writing an image for download or
 * sharing, and count formatting. process is the main path: it picks a directory by tag, writes the
 * bytes under a timestamped name, then either registers the file with the media scanner or shares
 * it through a FileProvider URI.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

import app.cache.ImageCache;

/**
 * Window and theme setup shared by the screens, Glide's request options, and saving or sharing a
 * downloaded image.
 */
public final class MediaSaver {
    public static void setupWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }

    public static void applyDarkTheme(Activity activity) {
        activity.setTheme(R.style.AppThemeDark);
    }

    public static void applyLightTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * The crop screen uses the same dark style as applyDarkTheme.
     */
    public static void applyCropTheme(Activity activity) {
        activity.setTheme(R.style.AppThemeDark);
    }

    public static RequestOptions requestOption(Context context) {
        // Creates a new ImageCache on each call, so the placeholder follows the theme stored at
        // that moment.
        return new RequestOptions().placeholder(new ImageCache(context).isDarkTheme() ? R.color.colorToolbarDark : R.color.colorShimmer);
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Reads the whole file into memory in one array.
     */
    public static byte[] fromFile(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /**
     * Any other type, including null, maps to "jpg"; for example, "image/webp" gives "jpg".
     */
    public static String fromMimeType(String mimeType) {
        if ("image/png".equals(mimeType)) return "png";
        if ("image/gif".equals(mimeType)) return "gif";
        return "jpg";
    }

    /**
     * "download" writes the image under Pictures/<app_name>; "share" writes a copy to the cache and
     * opens the share chooser for it.
     */
    public static File process(Activity activity, byte[] data, String extension, String tag) throws IOException {
        // Any tag other than "download" takes the cache "share" directory.
        File dir = tag.equals("download")
                ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
                : new File(activity.getCacheDir(), "share");
        // Fails early with an IOException if the directory is missing and cannot be created.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        // Names follow the pattern "wallpaper_<millis>.png", so two saves in the same millisecond
        // would use the same name.
        File file = new File(dir, "wallpaper_" + System.currentTimeMillis() + "." + extension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        if (tag.equals("download")) {
            // Scanning makes the new file visible to gallery apps.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The MIME type comes from the extension, for example "image/jpg" for jpg files.
            intent.setType("image/" + extension);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri(activity, file));
            // The read grant lets the app that receives the share open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Utils.shareIntent(activity, intent, activity.getString(R.string.action_share));
        }
        return file;
    }

    public static Uri contentUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Examples: 999 gives "999", 1500 gives "1.5K", and 999949 gives "999.9K". The cutoff is
     * 999950 because that value would round to "1000.0K"; at the cutoff the method returns "1.0M"
     * instead. Negative counts are printed unchanged.
     */
    public static String formatCount(long count) {
        if (count < 1000) return String.valueOf(count);
        if (count < 999950) return String.format(Locale.US, "%.1fK", count / 1000.0);
        return String.format(Locale.US, "%.1fM", count / 1000000.0);
    }
}
