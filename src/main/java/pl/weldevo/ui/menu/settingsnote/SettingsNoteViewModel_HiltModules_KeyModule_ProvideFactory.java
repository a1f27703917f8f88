/*
 * Supplies the map key for SettingsNoteViewModel. get() defers to the static provide(), which
 * reads SettingsNoteViewModel_HiltModules.KeyModule.provide() and throws if that returns null.
 */
package pl.weldevo.ui.menu.settingsnote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which SettingsNoteViewModel is found in Hilt's view model map.
 */
public final class SettingsNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which is possible because the factory has no fields and
   * holds no state.
   */
  public static SettingsNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsNoteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
