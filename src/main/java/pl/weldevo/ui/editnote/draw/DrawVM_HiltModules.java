/*
 * Groups two module shells for DrawVM, neither of which can be instantiated: BindsModule exposes a
 * DrawVM as a ViewModel, and KeyModule returns DrawVM's fully qualified class name as a string
 * key.
 */
package pl.weldevo.ui.editnote.draw;

import androidx.lifecycle.ViewModel;

public final class DrawVM_HiltModules {
  private DrawVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DrawVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.editnote.draw.DrawVM";
    }
  }
}
