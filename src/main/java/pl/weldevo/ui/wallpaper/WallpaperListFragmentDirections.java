/*
 * Supplies two navigation actions from the wallpaper list, one to the wallpaper preview and one to
 * the rewarded screen. Neither takes arguments, and each wraps only an action id from R.
 */
package pl.weldevo.ui.wallpaper;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WallpaperListFragmentDirections {
  private WallpaperListFragmentDirections() {
  }

  public static NavDirections actionWallpaperFragmentToWallpaperPreviewFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_wallpaperFragment_to_wallpaperPreviewFragment);
  }

  public static NavDirections actionWallpaperFragmentToRewardedFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_wallpaperFragment_to_rewardedFragment);
  }
}
