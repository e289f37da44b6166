// Stand-in for the premium helper SDK's interstitial entry point (ac.h.a_2).
package ac.h;

import android.app.Activity;

import premium.PremiumHelper;

public final class a_2 {
  private static final a_2 INSTANCE = new a_2();

  public static a_2 a() {
    return INSTANCE;
  }

  public void j(Activity activity, Object callback, boolean delayed, boolean force) {
    PremiumHelper.getInstance().adManager.requestInterstitial(activity);
  }
}
