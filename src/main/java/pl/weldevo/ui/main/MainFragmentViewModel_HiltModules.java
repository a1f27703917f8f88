/*
 * KeyModule returns MainFragmentViewModel's fully qualified name as a string literal, which must
 * be edited by hand if the class is renamed or moved. BindsModule declares the view model as a
 * plain ViewModel.
 */
package pl.weldevo.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainFragmentViewModel_HiltModules {
  private MainFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.main.MainFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainFragmentViewModel vm);
  }
}
