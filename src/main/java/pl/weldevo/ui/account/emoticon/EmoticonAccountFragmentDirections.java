/*
 * Builds navigation directions for leaving the emoticon account screen. Each wraps a fixed action
 * id and carries no arguments, so a NavController can move straight to the premium or rewarded
 * destination.
 */
package pl.weldevo.ui.account.emoticon;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class EmoticonAccountFragmentDirections {
  private EmoticonAccountFragmentDirections() {
  }

  public static NavDirections actionEmoticonAccountFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_emoticonAccountFragment_to_premiumFragment);
  }

  public static NavDirections actionEmoticonAccountFragmentToRewardedFragment() {
    return new ActionOnlyNavDirections(R.id.action_emoticonAccountFragment_to_rewardedFragment);
  }
}
