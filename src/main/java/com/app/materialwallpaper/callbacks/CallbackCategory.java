/*
 * Response holder for a category list; status starts as an empty string and categories as an empty
 * list, so a freshly constructed instance holds no null.
 */
package com.app.materialwallpaper.callbacks;

import com.app.materialwallpaper.models.Category;

import java.util.ArrayList;
import java.util.List;

public class CallbackCategory {
    public String status = "";
    public List<Category> categories = new ArrayList<>();
}
