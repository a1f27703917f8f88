/*
 * Supplies NavDirections for the two actions that leave StickerAddFragment, toward the premium and
 * rewarded screens; each carries only its action id and no arguments.
 */
package pl.weldevo.ui.editnote.sticker;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class StickerAddFragmentDirections {
  private StickerAddFragmentDirections() {
  }

  public static NavDirections actionStickerAddFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_stickerAddFragment_to_premiumFragment);
  }

  public static NavDirections actionStickerAddFragmentToRewardedFragment() {
    return new ActionOnlyNavDirections(R.id.action_stickerAddFragment_to_rewardedFragment);
  }
}
