/*
 * Returns BackgroundAccountVM's String key. The instance get() and the static provide() give the
 * same path to KeyModule.provide(), and create() reuses a single factory held in a nested class.
 */
package pl.weldevo.ui.account.background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which BackgroundAccountVM is found in Hilt's view model map.
 */
public final class BackgroundAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundAccountVM_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created only when create() first touches this class, and class initialization
   * guarantees a single construction.
   */
  private static final class InstanceHolder {
    private static final BackgroundAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
