/*
 * Static factories for the three actions leaving WelcomeFragment, to AddAskFragment,
 * ChoseThemeFragment and MainFragment. Each call returns a new ActionOnlyNavDirections holding
 * only the R.id action id, with an empty argument bundle.
 */
package pl.weldevo.ui.login.welcomefragment;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  public static NavDirections actionWelcomeFragmentToAddAskFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_addAskFragment);
  }

  public static NavDirections actionWelcomeFragmentToChoseThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_choseThemeFragment);
  }

  public static NavDirections actionWelcomeFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_mainFragment);
  }
}
