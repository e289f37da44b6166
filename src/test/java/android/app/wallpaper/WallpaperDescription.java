// Stand-in for the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its signatures, absent from SDK 35.
package android.app.wallpaper;

/**
 * Has no fields or methods; only the implicit public constructor exists, and the class cannot be
 * extended.
 */
public final class WallpaperDescription {
}
