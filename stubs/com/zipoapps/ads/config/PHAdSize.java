// Stand-in for the premium helper SDK's banner size.
package com.zipoapps.ads.config;

import android.content.Context;

public final class PHAdSize {
  public enum SizeType { BANNER, ADAPTIVE, MEDIUM_RECTANGLE }

  public final SizeType sizeType;
  public final int width;
  public final int height;

  public PHAdSize(SizeType sizeType, int width, int height) {
    this.sizeType = sizeType;
    this.width = width;
    this.height = height;
  }

  public static PHAdSize adaptiveBanner(Context context, int maxHeight) {
    return new PHAdSize(SizeType.ADAPTIVE, context.getResources().getConfiguration().screenWidthDp, maxHeight);
  }
}
