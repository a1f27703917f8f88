/*
 * Declares the single hook through which a sticker account fragment receives its injected members.
 */
package pl.weldevo.ui.account.sticker;

public interface StickerAccountFragment_GeneratedInjector {
  void injectStickerAccountFragment(StickerAccountFragment stickerAccountFragment);
}
