package pl.weldevo.ui.todo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which ToDoVM is found in Hilt's view model map.
 */
public final class ToDoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToDoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToDoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when create first loads this holder class, so every caller shares one instance without
     * locking.
     */
    private static final ToDoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToDoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
