package pl.weldevo.ui.wallpaper;

import pl.weldevo.R;

import q0.a_2;
import q0.r_2;

public class WallpaperListFragmentDirections {
  private WallpaperListFragmentDirections() {
  }

  /**
   * Both actions take no arguments. Each call returns a new object built only from the action id.
   */
  public static r_2 actionWallpaperFragmentToWallpaperPreviewFragment(
      ) {
    return new a_2(R.id_2.action_wallpaperFragment_to_wallpaperPreviewFragment);
  }

  public static r_2 actionWallpaperFragmentToRewardedFragment(
      ) {
    return new a_2(R.id_2.action_wallpaperFragment_to_rewardedFragment);
  }
}
