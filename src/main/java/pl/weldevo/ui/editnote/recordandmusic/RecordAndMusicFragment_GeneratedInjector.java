/*
 * Declares the hook a component uses to fill the injected fields of RecordAndMusicFragment.
 */
package pl.weldevo.ui.editnote.recordandmusic;

public interface RecordAndMusicFragment_GeneratedInjector {
  void injectRecordAndMusicFragment(RecordAndMusicFragment recordAndMusicFragment);

}
