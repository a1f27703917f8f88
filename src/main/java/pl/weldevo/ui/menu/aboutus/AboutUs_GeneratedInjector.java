/*
 * Contract a component implements to inject AboutUs's members.
 */
package pl.weldevo.ui.menu.aboutus;

public interface AboutUs_GeneratedInjector {
  void injectAboutUs(AboutUs aboutUs);
}
