/*
 * Click handler with two roles chosen by kind. 0 opens the settings screen's clear-cache dialog;
 * any other value has the wallpaper list fragment load its retryPage again. target must be of the
 * type that its kind expects.
 */
package app.wallpaper.listeners;

import android.view.View;

import app.fragments.WallpaperListFragment;
import com.app.materialwallpaper.activities.ActivitySettings;

/** Opens the settings dialog, or reloads the fragment's last page. */
public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            ((ActivitySettings) target).showClearCacheDialog();
            return;
        }
        WallpaperListFragment fragment = (WallpaperListFragment) target;
        fragment.loadPage(fragment.retryPage);
    }
}
