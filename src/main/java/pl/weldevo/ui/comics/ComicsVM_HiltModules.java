/*
 * Groups two holders for ComicsVM. BindsModule exposes it as a plain ViewModel, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package pl.weldevo.ui.comics;

import androidx.lifecycle.ViewModel;

public final class ComicsVM_HiltModules {
  private ComicsVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ComicsVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.comics.ComicsVM";
    }
  }
}
