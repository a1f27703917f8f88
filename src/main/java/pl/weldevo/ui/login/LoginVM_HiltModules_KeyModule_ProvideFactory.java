/*
 * Serves a String key to Dagger; create always returns one shared instance, and get simply defers
 * to provide.
 */
package pl.weldevo.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which LoginVM is found in Hilt's view model map.
 */
public final class LoginVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The class keeps no state, so callers can skip the factory object and call this directly; a
   * null from KeyModule throws.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVM_HiltModules_KeyModule_ProvideFactory();
  }
}
