/*
 * Declares one method that fills a WallpaperPreviewFragment's injectable members.
 */
package pl.weldevo.ui.wallpaper;

public interface WallpaperPreviewFragment_GeneratedInjector {
  void injectWallpaperPreviewFragment(WallpaperPreviewFragment wallpaperPreviewFragment);
}
