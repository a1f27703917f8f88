/*
 * Groups two holders for WallpaperVM: an abstract binding of WallpaperVM as a ViewModel, and a key
 * provider that returns the class's fully qualified name.
 */
package pl.weldevo.ui.wallpaper;

import androidx.lifecycle.ViewModel;

public final class WallpaperVM_HiltModules {
  private WallpaperVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WallpaperVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.wallpaper.WallpaperVM";
    }
  }
}
