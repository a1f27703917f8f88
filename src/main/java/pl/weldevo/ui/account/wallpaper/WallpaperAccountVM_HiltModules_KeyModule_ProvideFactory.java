/*
 * Passes Dagger the String key that KeyModule.provide() yields, through a single stateless factory
 * shared by all callers.
 */
package pl.weldevo.ui.account.wallpaper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which WallpaperAccountVM is found in Hilt's view model map.
 */
public final class WallpaperAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Forwards to the static provide(), so get() and provide() always return the same key.
    return provide();
  }

  public static WallpaperAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(WallpaperAccountVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, on the first read from create().
     */
    private static final WallpaperAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpaperAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
