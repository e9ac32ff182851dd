// Test-only stand-in for an Android 16 class that Robolectric 4.18.1's WallpaperManager shadow names
// in its methods; without it that shadow cannot load on the SDK 35 used here. It holds nothing.
package android.app.wallpaper;

/**
 * Kept empty: only the name has to resolve for the shadow's methods to load.
 */
public final class WallpaperDescription {
}
