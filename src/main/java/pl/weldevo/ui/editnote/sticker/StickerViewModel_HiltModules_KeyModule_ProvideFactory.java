/*
 * Supplies a String key as a Dagger Factory; the instance method get and the static provide return
 * the same value taken from KeyModule.
 */
package pl.weldevo.ui.editnote.sticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which StickerViewModel is found in Hilt's view model map.
 */
public final class StickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule hands back null, so a missing key fails here
   * rather than later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
