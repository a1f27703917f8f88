/*
 * Declares the hook through which a ComicsPreviewFragment instance receives its injected
 * dependencies.
 */
package pl.weldevo.ui.comics;

public interface ComicsPreviewFragment_GeneratedInjector {
  void injectComicsPreviewFragment(ComicsPreviewFragment comicsPreviewFragment);
}
