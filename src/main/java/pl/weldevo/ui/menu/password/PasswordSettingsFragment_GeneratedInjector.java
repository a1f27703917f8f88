package pl.weldevo.ui.menu.password;

/**
 * The fragment's generated component is cast to this type to inject a PasswordSettingsFragment.
 */
public interface PasswordSettingsFragment_GeneratedInjector {
  void injectPasswordSettingsFragment(PasswordSettingsFragment passwordSettingsFragment);
}
