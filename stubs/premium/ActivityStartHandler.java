// Stand-in for the premium helper SDK's activity-start handler: asks for an interstitial unless a start is to be ignored.
package premium;

import android.app.Activity;

public final class ActivityStartHandler {
  private final PremiumHelper helper;

  public ActivityStartHandler(PremiumHelper helper) {
    this.helper = helper;
  }

  public void onActivityStarted(Activity activity) {
    if (helper.ignoreNextStart) {
      helper.ignoreNextStart = false;
    } else {
      helper.adManager.requestInterstitial(activity);
    }
  }
}
