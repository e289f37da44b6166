/*
 * Holds process-wide mutable browsing state in static fields: the loaded wallpapers, page, query
 * and title. It also maps SQL order clauses to category keys.
 */
package app.wallpaper;

import com.app.materialwallpaper.models.Wallpaper;

import java.util.ArrayList;
import java.util.Objects;

public final class WallpaperStore {
    public static ArrayList<Wallpaper> wallpapers = new ArrayList<Wallpaper>();
    public static int currentPage = 0;
    public static String currentQuery = "";
    public static String currentTitle = "";

    /**
     * Matching is by exact string, so "ORDER BY g.id DESC " with a trailing space maps to "live",
     * while the same text without the space maps to "recent". Unknown clauses and null fall back
     * to "recent".
     */
    public static String categoryForOrder(String sortBy) {
        if (Objects.equals(sortBy, "AND g.featured = 'yes' ORDER BY g.last_update DESC")) {
            return "featured";
        } else if (Objects.equals(sortBy, "ORDER BY g.id DESC")) {
            return "recent";
        } else if (Objects.equals(sortBy, "ORDER BY g.view_count DESC")) {
            return "popular";
        } else if (Objects.equals(sortBy, "ORDER BY RAND()")) {
            return "random";
        } else if (Objects.equals(sortBy, "ORDER BY g.id DESC ")) {
            return "live";
        } else {
            return "recent";
        }
    }
}
