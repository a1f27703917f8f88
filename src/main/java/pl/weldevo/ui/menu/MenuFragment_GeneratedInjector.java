/*
 * Contract a component implements to inject MenuFragment's members.
 */
package pl.weldevo.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
