/*
 * Hands out a String key through Dagger's Factory interface. get and the static provide both fetch
 * it from the nested KeyModule, and create returns one shared instance with no fields.
 */
package pl.weldevo.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which MainFragmentViewModel is found in Hilt's view model map.
 */
public final class MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(MainFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE on first use in create, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
