/*
 * Holds a binding that exposes MyAccountVM as a ViewModel, and a key module that names that class.
 */
package pl.weldevo.ui.account;

import androidx.lifecycle.ViewModel;

public final class MyAccountVM_HiltModules {
  private MyAccountVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyAccountVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is the literal package and class name, so moving or renaming MyAccountVM leaves it
      // stale.
      return "pl.weldevo.ui.account.MyAccountVM";
    }
  }
}
