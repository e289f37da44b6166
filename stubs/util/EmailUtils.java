// Stand-in for the premium helper SDK's support e-mail helper: premium users write to the VIP address.
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import premium.PremiumHelper;

public final class EmailUtils {
  public static void sendEmail(Activity activity, String email, String vipEmail) {
    String to = PremiumHelper.getInstance().isPremium() ? vipEmail : email;
    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to)));
  }
}
