// Stand-in for AppLovin MAX's loaded ad.
package com.applovin.mediation;

/**
 * Here MaxAd is a class built from a unit id and a revenue, whereas in AppLovin MAX it is an
 * interface that the SDK implements and passes to listeners.
 */
public class MaxAd {
  private final String adUnitId;
  private final double revenue;

  public MaxAd(String adUnitId, double revenue) {
    this.adUnitId = adUnitId;
    this.revenue = revenue;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public double getRevenue() {
    return revenue;
  }
}
