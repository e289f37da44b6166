/*
 * Builds and starts one page request for a category screen: run maps the saved sort index to an
 * order name, asks the shared API client for that category's wallpapers and enqueues the call with
 * a callback that carries the same page number.
 */
package com.app.materialwallpaper.activities;

import app.rest.ApiClient;
import app.wallpaper.listeners.CategoryResponseCallback;

/**
 * Posted by ActivityCategoryDetails.loadWallpapers: requests one page of the category in the saved
 * sort order ("sort_act" 0 recent, 1 featured, 2 popular, 3 random, 4 live).
 */
public final class CategoryPageLoadTask implements Runnable {
    public static final String[] ORDERS = {"recent", "featured", "popular", "random", "live"};

    public final ActivityCategoryDetails activity;
    public final int page;

    public CategoryPageLoadTask(ActivityCategoryDetails activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void run() {
        // getSortOrder must return 0 to 4; any other index throws ArrayIndexOutOfBoundsException
        // here.
        String order = ORDERS[activity.prefs.getSortOrder()];
        // Page 3 asks for "page_3.json"; the call is stored on the activity before enqueue, so the
        // activity already holds it when the callback runs.
        activity.wallpaperCall = ApiClient.getInstance().api.getCategoryWallpapers(activity.category.category_id, order, "page_" + page + ".json");
        activity.wallpaperCall.enqueue(new CategoryResponseCallback(activity, page));
    }
}
