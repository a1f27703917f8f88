/*
 * Declares the hook through which a WallpaperAccountFragment instance receives its injected
 * dependencies.
 */
package pl.weldevo.ui.account.wallpaper;

public interface WallpaperAccountFragment_GeneratedInjector {
  void injectWallpaperAccountFragment(WallpaperAccountFragment wallpaperAccountFragment);
}
