// Test-only: Robolectric 4.18.1's ShadowWallpaperManager keeps fields of this API 36 type, which the
// SDK 35 android-all jar lacks, so WallpaperManager could not even be loaded in tests. Nothing on SDK 35
// uses it; the class only has to exist.
package android.app.wallpaper;

public final class WallpaperDescription {
}
