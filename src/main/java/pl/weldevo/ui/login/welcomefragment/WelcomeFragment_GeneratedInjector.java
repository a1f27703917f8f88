/*
 * Single-method interface through which dependencies are injected into a given WelcomeFragment
 * instance.
 */
package pl.weldevo.ui.login.welcomefragment;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
