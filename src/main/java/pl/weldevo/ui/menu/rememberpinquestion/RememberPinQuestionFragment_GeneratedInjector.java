package pl.weldevo.ui.menu.rememberpinquestion;

/**
 * The fragment's generated component is cast to this type to inject a RememberPinQuestionFragment.
 */
public interface RememberPinQuestionFragment_GeneratedInjector {
  void injectRememberPinQuestionFragment(RememberPinQuestionFragment rememberPinQuestionFragment);
}
