package pl.weldevo.ui.account.collection;

import androidx.lifecycle.ViewModel;

/**
 * Holds a binding that exposes CollectionVM as a ViewModel, and a key module that names that
 * class.
 */
public final class CollectionVM_HiltModules {
  private CollectionVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CollectionVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal must be kept in step by hand if CollectionVM is moved or renamed.
      return "pl.weldevo.ui.account.collection.CollectionVM";
    }
  }
}
