package pl.weldevo.ui.wallpaper;

import pl.weldevo.R;

import q0.a_2;
import q0.r_2;

public class WallpaperPreviewFragmentDirections {
  private WallpaperPreviewFragmentDirections() {
  }

  /**
   * Neither action takes parameters. Only the action id distinguishes the two results.
   */
  public static r_2 actionWallpaperPreviewFragmentToPremiumFragment(
      ) {
    return new a_2(R.id_2.action_wallpaperPreviewFragment_to_premiumFragment);
  }

  public static r_2 actionWallpaperPreviewFragmentToRewardedFragment(
      ) {
    return new a_2(R.id_2.action_wallpaperPreviewFragment_to_rewardedFragment);
  }
}
