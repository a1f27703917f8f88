/*
 * Groups the binding that exposes MenuViewModel as a ViewModel with a key module that returns its
 * fully qualified class name as a string.
 */
package pl.weldevo.ui.menu;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.menu.MenuViewModel";
    }
  }
}
