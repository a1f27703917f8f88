/*
 * The factory keeps no state, and its get defers to the static provide, which reads the key from
 * EmoticonVM_HiltModules.KeyModule.
 */
package pl.weldevo.ui.editnote.emoticon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which EmoticonVM is found in Hilt's view model map.
 */
public final class EmoticonVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance, created when InstanceHolder first loads.
   */
  public static EmoticonVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide makes this throw.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmoticonVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmoticonVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmoticonVM_HiltModules_KeyModule_ProvideFactory();
  }
}
