/*
 * Holds a binding that exposes AvatarVM as a ViewModel, and a key module that names that class.
 */
package pl.weldevo.ui.account.avatar;

import androidx.lifecycle.ViewModel;

public final class AvatarVM_HiltModules {
  private AvatarVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AvatarVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches the class's package and name only while AvatarVM keeps that location.
      return "pl.weldevo.ui.account.avatar.AvatarVM";
    }
  }
}
