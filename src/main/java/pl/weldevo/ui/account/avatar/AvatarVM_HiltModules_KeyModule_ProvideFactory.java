/*
 * Supplies AvatarVM's String key. get() delegates to the static provide(), which reads
 * KeyModule.provide(), while create() hands out one shared factory.
 */
package pl.weldevo.ui.account.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which AvatarVM is found in Hilt's view model map.
 */
public final class AvatarVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvatarVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null key by throwing a NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvatarVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access from create(), so INSTANCE is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final AvatarVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarVM_HiltModules_KeyModule_ProvideFactory();
  }
}
