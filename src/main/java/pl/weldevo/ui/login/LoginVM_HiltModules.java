/*
 * Holds the Hilt modules for LoginVM: BindsModule binds it as a ViewModel, and KeyModule supplies
 * its class name as the key.
 */
package pl.weldevo.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginVM_HiltModules {
  private LoginVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.login.LoginVM";
    }
  }
}
