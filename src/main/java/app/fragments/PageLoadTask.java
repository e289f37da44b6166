package app.fragments;

import app.rest.ApiClient;
import app.wallpaper.WallpaperStore;

/**
 * Posted by loadPage with a 100 ms delay. It requests one page for the fragment's order; page 2,
 * for example, asks for "page_2.json".
 */
public final class PageLoadTask implements Runnable {
    public final WallpaperListFragment fragment;
    public final int page;

    public PageLoadTask(WallpaperListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WallpaperListFragment listFragment = this.fragment;
        int i = this.page;
        int i2 = WallpaperListFragment.initialPage;
        ApiClient client = ApiClient.getInstance();
        listFragment.columnPreference.getWallpaperColumns().intValue();
        String category = WallpaperStore.categoryForOrder(listFragment.order);
        String fileName = "page_" + i + ".json";
        // Keep the call so it can be cancelled on refresh or destroy
        (listFragment.pendingCall = client.api.getWallpapers(category, fileName)).enqueue(new PageResponseCallback(listFragment, i));
    }
}
