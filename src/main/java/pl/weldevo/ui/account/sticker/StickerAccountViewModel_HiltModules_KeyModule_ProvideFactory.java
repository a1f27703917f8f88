/*
 * Supplies the String key from KeyModule.provide() to Dagger, using one shared factory that keeps
 * no state of its own.
 */
package pl.weldevo.ui.account.sticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key under which StickerAccountViewModel is found in Hilt's view model map.
 */
public final class StickerAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StickerAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same object, which the JVM creates when the holder class is first
    // read.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result throws here rather than being handed on as a key.
    return Preconditions.checkNotNullFromProvides(StickerAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built only when create() first touches InstanceHolder.
     */
    private static final StickerAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StickerAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
