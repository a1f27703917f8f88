/*
 * Holds the binding and key pieces that let the sticker account view model be looked up as a plain
 * ViewModel, keyed by its fully qualified class name string.
 */
package pl.weldevo.ui.account.sticker;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerAccountViewModel_HiltModules {
  private StickerAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StickerAccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.account.sticker.StickerAccountViewModel";
    }
  }
}
