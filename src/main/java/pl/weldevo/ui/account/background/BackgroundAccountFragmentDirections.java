/*
 * Offers two navigation actions from the background account screen, one to the rewarded screen and
 * one to the premium screen. Each wraps an action id in an ActionOnlyNavDirections with no
 * arguments, and the navigation graph maps the id to its target.
 */
package pl.weldevo.ui.account.background;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class BackgroundAccountFragmentDirections {
  private BackgroundAccountFragmentDirections() {
  }

  public static NavDirections actionBackgroundAccountFragmentToRewardedFragment() {
    return new ActionOnlyNavDirections(R.id.action_backgroundAccountFragment_to_rewardedFragment);
  }

  public static NavDirections actionBackgroundAccountFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_backgroundAccountFragment_to_premiumFragment);
  }
}
