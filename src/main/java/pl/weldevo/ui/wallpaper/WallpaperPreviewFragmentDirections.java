/*
 * Supplies two navigation actions from the wallpaper preview, one to the premium screen and one to
 * the rewarded screen. Neither takes arguments, and each wraps only an action id from R.
 */
package pl.weldevo.ui.wallpaper;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WallpaperPreviewFragmentDirections {
  private WallpaperPreviewFragmentDirections() {
  }

  public static NavDirections actionWallpaperPreviewFragmentToPremiumFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_wallpaperPreviewFragment_to_premiumFragment);
  }

  public static NavDirections actionWallpaperPreviewFragmentToRewardedFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_wallpaperPreviewFragment_to_rewardedFragment);
  }
}
