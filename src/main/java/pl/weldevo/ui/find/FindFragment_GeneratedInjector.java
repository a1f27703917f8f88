/*
 * Declares the hook a component uses to fill the injected fields of FindFragment.
 */
package pl.weldevo.ui.find;

public interface FindFragment_GeneratedInjector {
  void injectFindFragment(FindFragment findFragment);

}
