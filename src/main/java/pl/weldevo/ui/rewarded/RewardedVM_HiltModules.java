/*
 * Groups two holders for RewardedVM: an abstract binding of RewardedVM as a ViewModel, and a key
 * provider that returns the class's fully qualified name.
 */
package pl.weldevo.ui.rewarded;

import androidx.lifecycle.ViewModel;

public final class RewardedVM_HiltModules {
  private RewardedVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RewardedVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.rewarded.RewardedVM";
    }
  }
}
