// Stand-in for the premium helper SDK's link opener.
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class LinkUtils {
  public static void openLink(Activity activity, String url) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
