package pl.weldevo.ui.menu.changepin;

/**
 * The fragment's generated component is cast to this type to inject a ChangePinFragment.
 */
public interface ChangePinFragment_GeneratedInjector {
  void injectChangePinFragment(ChangePinFragment changePinFragment);
}
