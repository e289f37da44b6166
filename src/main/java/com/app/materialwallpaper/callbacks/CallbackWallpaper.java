/*
 * Response holder for wallpapers: status, a total count and the posts, preset to an empty string,
 * 0 and an empty list, so a freshly constructed instance holds no null.
 */
package com.app.materialwallpaper.callbacks;

import com.app.materialwallpaper.models.Wallpaper;

import java.util.ArrayList;
import java.util.List;

public class CallbackWallpaper {
    public String status = "";
    public int count_total = 0;
    public List<Wallpaper> posts = new ArrayList<>();
}
