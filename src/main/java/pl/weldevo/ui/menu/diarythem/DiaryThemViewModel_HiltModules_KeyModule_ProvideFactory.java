/*
 * Supplies the string key for DiaryThemViewModel. get() and the static provide() both read
 * KeyModule.provide() and throw on a null result, and create() always returns one shared instance.
 */
package pl.weldevo.ui.menu.diarythem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which DiaryThemViewModel is found in Hilt's view model map.
 */
public final class DiaryThemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiaryThemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiaryThemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first call to create(), and class initialization keeps it to a single
   * instance across threads.
   */
  private static final class InstanceHolder {
    private static final DiaryThemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiaryThemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
