/*
 * Runnable that fetches one page for a WallpaperListFragment: it maps the fragment's order to a
 * category, requests that page's file, keeps the call in pendingCall and enqueues a
 * PageResponseCallback for the same page.
 */
package app.fragments;

import app.rest.ApiClient;
import app.wallpaper.WallpaperStore;

public final class PageLoadTask implements Runnable {
    public final WallpaperListFragment fragment;
    public final int page;

    public PageLoadTask(WallpaperListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void run() {
        WallpaperListFragment listFragment = this.fragment;
        ApiClient client = ApiClient.getInstance();
        String category = WallpaperStore.categoryForOrder(listFragment.order);
        // Page 3 requests "page_3.json".
        String fileName = "page_" + page + ".json";
        // Keep the call so it can be cancelled on refresh or destroy
        (listFragment.pendingCall = client.api.getWallpapers(category, fileName)).enqueue(new PageResponseCallback(listFragment, page));
    }
}
