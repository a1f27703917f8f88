/*
 * Holds the binding and key pieces that let the emoticon account view model be looked up as a
 * plain ViewModel, keyed by its fully qualified class name string.
 */
package pl.weldevo.ui.account.emoticon;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmoticonAccountVM_HiltModules {
  private EmoticonAccountVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EmoticonAccountVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.account.emoticon.EmoticonAccountVM";
    }
  }
}
