package pl.weldevo.ui.menu.language;

/**
 * The fragment's generated component is cast to this type to inject a LanguageFragment.
 */
public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
