/*
 * Supplies Dagger with the String key that KeyModule.provide() returns, through one shared factory
 * that keeps no state.
 */
package pl.weldevo.ui.account.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which CollectionVM is found in Hilt's view model map.
 */
public final class CollectionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so both paths give the same key.
    return provide();
  }

  public static CollectionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so no null key reaches the map.
    return Preconditions.checkNotNullFromProvides(CollectionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
