/*
 * Declares the method a component calls to inject a MyAccountFragment's fields.
 */
package pl.weldevo.ui.account;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
