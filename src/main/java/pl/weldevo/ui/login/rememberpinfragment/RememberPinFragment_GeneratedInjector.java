/*
 * Single-method interface through which dependencies are injected into a given RememberPinFragment
 * instance.
 */
package pl.weldevo.ui.login.rememberpinfragment;

public interface RememberPinFragment_GeneratedInjector {
  void injectRememberPinFragment(RememberPinFragment rememberPinFragment);
}
