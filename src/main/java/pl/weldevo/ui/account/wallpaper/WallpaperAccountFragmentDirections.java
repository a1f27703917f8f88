/*
 * Supplies the navigation actions that leave the wallpaper account screen. Each static method
 * wraps one action id in an ActionOnlyNavDirections, which carries only that id and no arguments,
 * so callers can navigate with the result directly.
 */
package pl.weldevo.ui.account.wallpaper;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WallpaperAccountFragmentDirections {
  private WallpaperAccountFragmentDirections() {
  }

  public static NavDirections actionWallpaperAccountFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_wallpaperAccountFragment_to_premiumFragment);
  }

  public static NavDirections actionWallpaperAccountFragmentToRewardedFragment() {
    return new ActionOnlyNavDirections(R.id.action_wallpaperAccountFragment_to_rewardedFragment);
  }
}
