/*
 * Declares the method a component calls to inject a BackgroundAccountFragment's fields.
 */
package pl.weldevo.ui.account.background;

public interface BackgroundAccountFragment_GeneratedInjector {
  void injectBackgroundAccountFragment(BackgroundAccountFragment backgroundAccountFragment);
}
