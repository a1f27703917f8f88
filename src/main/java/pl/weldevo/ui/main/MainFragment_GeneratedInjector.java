/*
 * Single-method interface through which dependencies are injected into a given MainFragment
 * instance.
 */
package pl.weldevo.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
