/*
 * Scroll listener for the category grid that only passes scroll-state changes to the default
 * RecyclerView handling.
 */
package com.app.materialwallpaper.activities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryDetailsScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
