/*
 * Get delegates to the static provide, which reads the key from EditNoteVM_HiltModules.KeyModule;
 * the factory itself holds no state.
 */
package pl.weldevo.ui.editnote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which EditNoteVM is found in Hilt's view model map.
 */
public final class EditNoteVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Same instance on every call, created lazily when InstanceHolder first loads.
   */
  public static EditNoteVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning null if KeyModule.provide yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditNoteVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditNoteVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNoteVM_HiltModules_KeyModule_ProvideFactory();
  }
}
