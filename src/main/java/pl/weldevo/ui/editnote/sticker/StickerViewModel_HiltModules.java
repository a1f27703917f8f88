/*
 * Holds the Hilt modules for StickerViewModel: BindsModule maps it to ViewModel, and KeyModule
 * returns its fully qualified class name as the lookup key.
 */
package pl.weldevo.ui.editnote.sticker;

import androidx.lifecycle.ViewModel;

public final class StickerViewModel_HiltModules {
  private StickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StickerViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.editnote.sticker.StickerViewModel";
    }
  }
}
