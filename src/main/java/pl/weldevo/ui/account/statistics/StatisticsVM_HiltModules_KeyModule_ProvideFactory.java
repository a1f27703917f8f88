package pl.weldevo.ui.account.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which StatisticsVM is found in Hilt's view model map.
 */
public final class StatisticsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Gives Dagger the key String produced by KeyModule.provide(), behind a single shared factory
   * instance with no fields.
   */
  @Override
  public String get() {
    // Both the instance path and the static path end in the same provide() call.
    return provide();
  }

  public static StatisticsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(StatisticsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StatisticsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
