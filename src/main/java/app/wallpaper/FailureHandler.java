/*
 * Shows the shared short "failed" toast for a request error and keeps no state.
 */
package app.wallpaper;

import android.app.Activity;
import android.widget.Toast;

import com.Allah.wallpaper.Walls.and.Papers.R;

public final class FailureHandler {
    public static void onRequestFailed(Activity activity) {
        Toast.makeText(activity, R.string.failed_text, Toast.LENGTH_SHORT).show();
    }
}
