package androidx.core.content.res;

import com.app.materialwallpaper.activities.ActivityCategoryDetails;

import app.rest.ApiClient;
import app.wallpaper.listeners.CategoryResponseCallback;

/**
 * Posted by ActivityCategoryDetails.loadWallpapers: requests one page of the category in the saved
 * sort order ("sort_act" 0 recent, 1 featured, 2 popular, 3 random, 4 live).
 */
public final class e_2 implements Runnable {
    public static final String[] ORDERS = {"recent", "featured", "popular", "random", "live"};

    public final int page;
    public final int kind;
    public final Object target;

    public e_2(int page, int kind, Object target) {
        this.page = page;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ActivityCategoryDetails activity = (ActivityCategoryDetails) target;
        String order = ORDERS[activity.prefs.getSortOrder()];
        activity.wallpaperCall = ApiClient.getInstance().api.getCategoryWallpapers(activity.category.category_id, order, "page_" + page + ".json");
        activity.wallpaperCall.enqueue(new CategoryResponseCallback(activity, page));
    }
}
