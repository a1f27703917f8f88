/*
 * Holds the binding and key pieces that let the statistics view model be looked up as a plain
 * ViewModel, keyed by its fully qualified class name string.
 */
package pl.weldevo.ui.account.statistics;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsVM_HiltModules {
  private StatisticsVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StatisticsVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.account.statistics.StatisticsVM";
    }
  }
}
