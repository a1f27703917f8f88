/*
 * Declares the hook through which a ComicsFragment instance receives its injected dependencies.
 */
package pl.weldevo.ui.comics;

public interface ComicsFragment_GeneratedInjector {
  void injectComicsFragment(ComicsFragment comicsFragment);
}
