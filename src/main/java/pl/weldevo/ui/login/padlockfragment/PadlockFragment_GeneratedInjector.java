/*
 * Single-method interface through which dependencies are injected into a given PadlockFragment
 * instance.
 */
package pl.weldevo.ui.login.padlockfragment;

public interface PadlockFragment_GeneratedInjector {
  void injectPadlockFragment(PadlockFragment padlockFragment);
}
