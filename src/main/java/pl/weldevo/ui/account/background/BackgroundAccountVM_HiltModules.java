/*
 * Holds a binding that exposes BackgroundAccountVM as a ViewModel, and a key module that names
 * that class by its full name.
 */
package pl.weldevo.ui.account.background;

import androidx.lifecycle.ViewModel;

public final class BackgroundAccountVM_HiltModules {
  private BackgroundAccountVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BackgroundAccountVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal must be kept in step by hand if BackgroundAccountVM is moved or renamed.
      return "pl.weldevo.ui.account.background.BackgroundAccountVM";
    }
  }
}
