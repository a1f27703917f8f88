/*
 * Declares the hook a component uses to fill the injected fields of StickerAddFragment.
 */
package pl.weldevo.ui.editnote.sticker;

public interface StickerAddFragment_GeneratedInjector {
  void injectStickerAddFragment(StickerAddFragment stickerAddFragment);

}
