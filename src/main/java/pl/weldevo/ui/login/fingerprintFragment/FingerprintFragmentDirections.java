/*
 * Static factories for the two actions leaving FingerprintFragment, to ChoseThemeFragment and
 * MainFragment. Each call wraps the matching R.id action id in a new ActionOnlyNavDirections,
 * whose argument bundle is empty.
 */
package pl.weldevo.ui.login.fingerprintFragment;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FingerprintFragmentDirections {
  private FingerprintFragmentDirections() {
  }

  public static NavDirections actionFingerprintFragmentToChoseThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_fingerprintFragment_to_choseThemeFragment);
  }

  public static NavDirections actionFingerprintFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_fingerprintFragment_to_mainFragment);
  }
}
