/*
 * Supplies ad unit ids for each ad format by reading the matching key from the shared
 * PremiumHelper configuration. Every getter follows the same steps: it fetches the value, casts it
 * to String, and returns it when non-empty, otherwise an empty string. The boolean parameter of
 * each override is not read, so both values of the flag give the same id.
 */
package ads;

import admanager.AdUnitIdProvider;

import config.Configuration;

import premium.PremiumHelper;

public final class ConfigStringProvider extends AdUnitIdProvider {
  @Override
  public final String getRewardedAdUnitId(boolean flag) {
    Object value = PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_REWARDED);
    // The cast comes before the length check, so a non-String value throws ClassCastException. An
    // empty string becomes null here and is turned back into "" on the next line, so callers never
    // receive null.
    String str = (String) ((((String) value).length() > 0 ? 1 : 0) != 0 ? value : null);
    return str == null ? "" : str;
  }

  @Override
  public final String getExitBannerAdUnitId(boolean flag) {
    Object value = PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_EXIT_BANNER);
    String str = (String) ((((String) value).length() > 0 ? 1 : 0) != 0 ? value : null);
    return str == null ? "" : str;
  }

  @Override
  public final String getExitNativeAdUnitId(boolean flag) {
    Object value = PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_EXIT_NATIVE);
    String str = (String) ((((String) value).length() > 0 ? 1 : 0) != 0 ? value : null);
    return str == null ? "" : str;
  }

  @Override
  public final String getBannerMrecAdUnitId(boolean flag) {
    Object value = PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_BANNER_MREC);
    String str = (String) ((((String) value).length() > 0 ? 1 : 0) != 0 ? value : null);
    return str == null ? "" : str;
  }

  @Override
  public final String getBannerAdUnitId(boolean flag) {
    Object value = PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_BANNER);
    String str = (String) ((((String) value).length() > 0 ? 1 : 0) != 0 ? value : null);
    return str == null ? "" : str;
  }

  @Override
  public final String getInterstitialAdUnitId(boolean flag) {
    Object value = PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_INTERSTITIAL);
    String str = (String) ((((String) value).length() > 0 ? 1 : 0) != 0 ? value : null);
    return str == null ? "" : str;
  }

  @Override
  public final String getNativeAdUnitId(boolean flag) {
    Object value = PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_NATIVE);
    String str = (String) ((((String) value).length() > 0 ? 1 : 0) != 0 ? value : null);
    return str == null ? "" : str;
  }
}
