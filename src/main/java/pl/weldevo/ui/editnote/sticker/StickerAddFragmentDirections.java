package pl.weldevo.ui.editnote.sticker;

import pl.weldevo.R;

import q0.a_2;
import q0.r_2;

/**
 * Each action is built from a resource id alone, and no arguments are passed with it.
 */
public class StickerAddFragmentDirections {
  private StickerAddFragmentDirections() {
  }

  public static r_2 actionStickerAddFragmentToPremiumFragment() {
    return new a_2(R.id.action_stickerAddFragment_to_premiumFragment);
  }

  public static r_2 actionStickerAddFragmentToRewardedFragment() {
    return new a_2(R.id.action_stickerAddFragment_to_rewardedFragment);
  }
}
