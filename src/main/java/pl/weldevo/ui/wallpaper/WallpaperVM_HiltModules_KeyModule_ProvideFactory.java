/*
 * A stateless singleton factory: get and provide both return
 * WallpaperVM_HiltModules.KeyModule.provide(), and a null result throws a NullPointerException
 * instead of being handed on.
 */
package pl.weldevo.ui.wallpaper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which WallpaperVM is found in Hilt's view model map.
 */
public final class WallpaperVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WallpaperVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WallpaperVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when create first loads this holder class, so every caller shares the one instance
     * without any locking.
     */
    private static final WallpaperVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpaperVM_HiltModules_KeyModule_ProvideFactory();
  }
}
