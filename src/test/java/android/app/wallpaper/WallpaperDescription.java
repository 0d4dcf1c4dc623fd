package android.app.wallpaper;

/**
 * Host mend, not app code: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class,
 * which android-all 35 lacks; without it WallpaperManager fails to load.
 */
public class WallpaperDescription {
}
