/*
 * Plain category record with public string fields, the wallpaper total included; Serializable, so
 * an instance can go into a Bundle or Intent extra.
 */
package com.app.materialwallpaper.models;

import java.io.Serializable;

public class Category implements Serializable {
    public String category_id;
    public String category_name;
    public String category_image;
    public String total_wallpaper;
}
