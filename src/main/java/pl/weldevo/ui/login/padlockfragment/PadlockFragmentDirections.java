/*
 * Static factories for the five navigation actions leaving PadlockFragment: to AddAskFragment,
 * ChoseThemeFragment, FingerprintFragment, MainFragment and RememberPinFragment. Each call builds
 * a new ActionOnlyNavDirections holding only the matching R.id action id, with an empty argument
 * bundle, so the result selects an action and passes no data.
 */
package pl.weldevo.ui.login.padlockfragment;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PadlockFragmentDirections {
  /**
   * Private and empty, so the class is used only through its static factories.
   */
  private PadlockFragmentDirections() {
  }

  public static NavDirections actionPadlockFragmentToAddAskFragment() {
    return new ActionOnlyNavDirections(R.id.action_padlockFragment_to_addAskFragment);
  }

  public static NavDirections actionPadlockFragmentToChoseThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_padlockFragment_to_choseThemeFragment);
  }

  public static NavDirections actionPadlockFragmentToFingerprintFragment() {
    return new ActionOnlyNavDirections(R.id.action_padlockFragment_to_fingerprintFragment);
  }

  public static NavDirections actionPadlockFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_padlockFragment_to_mainFragment);
  }

  public static NavDirections actionPadlockFragmentToRememberPinFragment() {
    return new ActionOnlyNavDirections(R.id.action_padlockFragment_to_rememberPinFragment);
  }
}
