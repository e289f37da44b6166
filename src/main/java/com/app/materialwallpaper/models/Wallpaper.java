/*
 * Plain wallpaper record: string fields for names, URL and file details, long counters for views
 * and downloads, and the category's id and name; Serializable, so it can be passed in a Bundle or
 * Intent extra.
 */
package com.app.materialwallpaper.models;

import java.io.Serializable;

public class Wallpaper implements Serializable {
    public String image_id;
    public String image_name;
    public String image_upload;
    public String image_url;
    public String type;
    public String resolution;
    public String size;
    public String mime;
    public long views;
    public long downloads;
    public String tags;
    public String category_id;
    public String category_name;
}
