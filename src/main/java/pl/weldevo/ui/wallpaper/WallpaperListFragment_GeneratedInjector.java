/*
 * Declares one method that fills a WallpaperListFragment's injectable members.
 */
package pl.weldevo.ui.wallpaper;

public interface WallpaperListFragment_GeneratedInjector {
  void injectWallpaperListFragment(WallpaperListFragment wallpaperListFragment);
}
