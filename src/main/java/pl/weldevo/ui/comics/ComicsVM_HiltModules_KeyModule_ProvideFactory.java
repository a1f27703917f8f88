/*
 * Lets Dagger obtain the String key from KeyModule.provide(), through one shared factory with no
 * state.
 */
package pl.weldevo.ui.comics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which ComicsVM is found in Hilt's view model map.
 */
public final class ComicsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComicsVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, made on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module causes an exception at this point.
    return Preconditions.checkNotNullFromProvides(ComicsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComicsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComicsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
