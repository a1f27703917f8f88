/*
 * Pairs an abstract binding that exposes BackgroundVM as a ViewModel with a key holder whose
 * provide() returns that class's fully qualified name.
 */
package pl.weldevo.ui.editnote.background;

import androidx.lifecycle.ViewModel;

public final class BackgroundVM_HiltModules {
  private BackgroundVM_HiltModules() { }

  public abstract static class BindsModule {
    private BindsModule() { }

    public abstract ViewModel binds(BackgroundVM vm);
  }

  public static final class KeyModule {
    private KeyModule() { }

    public static String provide() {
      return "pl.weldevo.ui.editnote.background.BackgroundVM";
    }
  }
}
