/*
 * Builds navigation directions for leaving the sticker account screen. Each wraps a fixed action
 * id and carries no arguments, so a NavController can move straight to the premium or rewarded
 * destination.
 */
package pl.weldevo.ui.account.sticker;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class StickerAccountFragmentDirections {
  private StickerAccountFragmentDirections() {
  }

  public static NavDirections actionStickerAccountFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_stickerAccountFragment_to_premiumFragment);
  }

  public static NavDirections actionStickerAccountFragmentToRewardedFragment() {
    return new ActionOnlyNavDirections(R.id.action_stickerAccountFragment_to_rewardedFragment);
  }
}
