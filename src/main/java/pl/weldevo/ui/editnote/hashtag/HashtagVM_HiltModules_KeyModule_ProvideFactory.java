/*
 * Hands Dagger a String key: get delegates to the static provide, which reads it from KeyModule
 * and rejects null.
 */
package pl.weldevo.ui.editnote.hashtag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which HashtagVM is found in Hilt's view model map.
 */
public final class HashtagVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HashtagVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HashtagVM_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create call, so the single shared instance is built lazily without
   * any locking.
   */
  private static final class InstanceHolder {
    private static final HashtagVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HashtagVM_HiltModules_KeyModule_ProvideFactory();
  }
}
