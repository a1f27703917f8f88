/*
 * Serves the String key for MyAccountVM. get() and the static provide() both end in
 * KeyModule.provide(), and create() returns one shared factory.
 */
package pl.weldevo.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which MyAccountVM is found in Hilt's view model map.
 */
public final class MyAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyAccountVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, and JVM class initialization then
   * builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final MyAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
