/*
 * Both overrides are empty; BottomSheetCallback declares them abstract, so this is the smallest
 * callback that can be registered.
 */
package app.wallpaper.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Registered on the info sheet's behavior; the sheet needs no reaction to its moves. */
public final class InfoSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
