/*
 * One static factory that wraps the action id from RememberPinFragment to PadlockFragment in a new
 * argument-free ActionOnlyNavDirections on each call.
 */
package pl.weldevo.ui.login.rememberpinfragment;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class RememberPinFragmentDirections {
  private RememberPinFragmentDirections() {
  }

  public static NavDirections actionRememberPinFragmentToPadlockFragment() {
    return new ActionOnlyNavDirections(R.id.action_rememberPinFragment_to_padlockFragment);
  }
}
