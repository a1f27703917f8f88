/*
 * Groups two holders for WallpaperAccountVM. BindsModule declares that the view model is exposed
 * as a plain ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package pl.weldevo.ui.account.wallpaper;

import androidx.lifecycle.ViewModel;

public final class WallpaperAccountVM_HiltModules {
  private WallpaperAccountVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WallpaperAccountVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The string spells out the view model's package and class name, so it goes stale if the
      // class is moved or renamed.
      return "pl.weldevo.ui.account.wallpaper.WallpaperAccountVM";
    }
  }
}
