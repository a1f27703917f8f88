package pl.weldevo.ui.menu.diarythem;

/**
 * The fragment's generated component is cast to this type to inject a DiaryThemFragment.
 */
public interface DiaryThemFragment_GeneratedInjector {
  void injectDiaryThemFragment(DiaryThemFragment diaryThemFragment);
}
