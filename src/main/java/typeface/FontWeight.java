/*
 * Maps each of four font weights to the matching TypefaceCallbacks method. getTypeface dispatches
 * on the constant, handles REGULAR through the default branch, and returns null in every case.
 */
package typeface;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public enum FontWeight {
  REGULAR, MEDIUM, BOLD, LIGHT;

  public Typeface getTypeface(@NonNull TypefaceCallbacks cb) {
    switch (this) {
      case BOLD:
        cb.onBold();
        return null;
      case MEDIUM:
        cb.onMedium();
        return null;
      case LIGHT:
        cb.onLight();
        return null;
      default:
        cb.onRegular();
        return null;
    }
  }
}
