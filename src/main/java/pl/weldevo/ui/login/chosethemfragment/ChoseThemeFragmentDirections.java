/*
 * One static factory that wraps the action id from ChoseThemeFragment to MainFragment in a new
 * argument-free ActionOnlyNavDirections on each call.
 */
package pl.weldevo.ui.login.chosethemfragment;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChoseThemeFragmentDirections {
  private ChoseThemeFragmentDirections() {
  }

  public static NavDirections actionChoseThemeFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_choseThemeFragment_to_mainFragment);
  }
}
