package pl.weldevo.ui.menu.addpin;

/**
 * The fragment's generated component is cast to this type to inject an AddPinFragment.
 */
public interface AddPinFragment_GeneratedInjector {
  void injectAddPinFragment(AddPinFragment addPinFragment);
}
