package pl.weldevo.ui.account.emoticon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which EmoticonAccountVM is found in Hilt's view model map.
 */
public final class EmoticonAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Hands Dagger the String key that KeyModule.provide() returns, by way of one shared, stateless
   * factory object.
   */
  @Override
  public String get() {
    return provide();
  }

  public static EmoticonAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM builds INSTANCE once, the first time this reads the holder class, and later calls
    // reuse it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception on a null key.
    return Preconditions.checkNotNullFromProvides(EmoticonAccountVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmoticonAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmoticonAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
