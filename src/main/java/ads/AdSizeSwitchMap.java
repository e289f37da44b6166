/*
 * Builds a table that maps PHAdSize.SizeType ordinals to small case numbers for switch statements.
 * ADAPTIVE maps to 1, MEDIUM_RECTANGLE maps to 2, and every other size keeps 0.
 */
package ads;

import com.zipoapps.ads.config.PHAdSize;

public final class AdSizeSwitchMap {
  public static final int[] $SwitchMap$com$zipoapps$ads$config$PHAdSize$SizeType;

  static {
    int[] ordinals = new int[PHAdSize.SizeType.values().length];
    // If a constant is absent at runtime, NoSuchFieldError is caught and that slot simply stays 0.
    try {
      ordinals[PHAdSize.SizeType.ADAPTIVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[PHAdSize.SizeType.MEDIUM_RECTANGLE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$zipoapps$ads$config$PHAdSize$SizeType = ordinals;
  }
}
