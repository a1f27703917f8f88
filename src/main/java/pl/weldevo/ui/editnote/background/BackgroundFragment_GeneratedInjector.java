/*
 * Declares one method that takes a BackgroundFragment in order to inject its dependencies.
 */
package pl.weldevo.ui.editnote.background;

public interface BackgroundFragment_GeneratedInjector {
  void injectBackgroundFragment(BackgroundFragment backgroundFragment);
}
