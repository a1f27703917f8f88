/*
 * Get forwards to the static provide, so callers holding the factory and callers using provide
 * directly both receive the key from DrawVM_HiltModules.KeyModule.
 */
package pl.weldevo.ui.editnote.draw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which DrawVM is found in Hilt's view model map.
 */
public final class DrawVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrawVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws on a null key rather than returning it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrawVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DrawVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawVM_HiltModules_KeyModule_ProvideFactory();
  }
}
