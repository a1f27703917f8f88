/*
 * The factory keeps no state: get simply calls the static provide, which fetches the key from
 * BackgroundVM_HiltModules.KeyModule and rejects null.
 */
package pl.weldevo.ui.editnote.background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which BackgroundVM is found in Hilt's view model map.
 */
public final class BackgroundVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every caller shares one instance; the JVM builds it lazily and thread-safely when
   * InstanceHolder is first touched.
   */
  public static BackgroundVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BackgroundVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundVM_HiltModules_KeyModule_ProvideFactory();
  }
}
