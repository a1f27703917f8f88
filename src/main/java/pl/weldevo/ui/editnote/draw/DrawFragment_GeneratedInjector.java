/*
 * Declares the single entry point that fills a DrawFragment's dependencies.
 */
package pl.weldevo.ui.editnote.draw;

public interface DrawFragment_GeneratedInjector {
  void injectDrawFragment(DrawFragment drawFragment);
}
