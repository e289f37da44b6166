/*
 * Declares one no-argument callback per font weight, invoked by FontWeight.getTypeface. EMPTY is a
 * shared implementation whose methods all do nothing, for callers that need no reaction.
 */
package typeface;

import androidx.annotation.Nullable;

public interface TypefaceCallbacks {
  @Nullable
  void onBold();

  @Nullable
  void onLight();

  @Nullable
  void onMedium();

  @Nullable
  void onRegular();

  TypefaceCallbacks EMPTY = new TypefaceCallbacks() {
    @Nullable
    @Override
    public void onBold() {
    }

    @Nullable
    @Override
    public void onRegular() {
    }

    @Nullable
    @Override
    public void onMedium() {
    }

    @Nullable
    @Override
    public void onLight() {
    }
  };
}
