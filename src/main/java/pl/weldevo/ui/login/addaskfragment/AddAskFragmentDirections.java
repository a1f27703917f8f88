/*
 * Static factories for the actions leaving AddAskFragment, to MainFragment and PadlockFragment.
 * Each call wraps its R.id action id in a new ActionOnlyNavDirections that carries no arguments.
 */
package pl.weldevo.ui.login.addaskfragment;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AddAskFragmentDirections {
  private AddAskFragmentDirections() {
  }

  public static NavDirections actionAddAskFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_addAskFragment_to_mainFragment);
  }

  public static NavDirections actionAddAskFragmentToPadlockFragment() {
    return new ActionOnlyNavDirections(R.id.action_addAskFragment_to_padlockFragment);
  }
}
