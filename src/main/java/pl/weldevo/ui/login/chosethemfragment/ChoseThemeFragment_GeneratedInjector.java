package pl.weldevo.ui.login.chosethemfragment;

/**
 * The single method fills this fragment's injected members when called.
 */
public interface ChoseThemeFragment_GeneratedInjector {
  void injectChoseThemeFragment(ChoseThemeFragment choseThemeFragment);
}
