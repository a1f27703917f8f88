/*
 * Groups the binding that exposes MainViewModel as a ViewModel with a key module that returns the
 * view model's fully qualified class name as a string.
 */
package pl.weldevo.ui.mainactivity;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.mainactivity.MainViewModel";
    }
  }
}
