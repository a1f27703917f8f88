/*
 * Contract a component implements to inject MainActivity's fields.
 */
package pl.weldevo.ui.mainactivity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
