/*
 * A stateless singleton factory: get and provide both return
 * RewardedVM_HiltModules.KeyModule.provide(), and a null result throws a NullPointerException
 * instead of being handed on.
 */
package pl.weldevo.ui.rewarded;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which RewardedVM is found in Hilt's view model map.
 */
public final class RewardedVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardedVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RewardedVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when create first loads this holder class, so every caller shares the one instance
     * without any locking.
     */
    private static final RewardedVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardedVM_HiltModules_KeyModule_ProvideFactory();
  }
}
