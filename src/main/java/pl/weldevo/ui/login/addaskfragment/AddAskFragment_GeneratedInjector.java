/*
 * Single-method interface through which dependencies are injected into a given AddAskFragment
 * instance.
 */
package pl.weldevo.ui.login.addaskfragment;

public interface AddAskFragment_GeneratedInjector {
  void injectAddAskFragment(AddAskFragment addAskFragment);
}
