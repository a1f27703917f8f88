/*
 * Groups an abstract binding of SearchVM as a ViewModel with a key provider that returns
 * SearchVM's fully qualified class name.
 */
package pl.weldevo.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchVM_HiltModules {
  private SearchVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.search.SearchVM";
    }
  }
}
