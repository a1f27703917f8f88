/*
 * Builds the navigation actions that leave the account screen for the premium, avatar list,
 * background, wallpaper, emoticon, sticker and statistics screens. Each static method wraps one
 * action id from the app's resource class in an ActionOnlyNavDirections, which carries no
 * arguments. Callers pass the result to a NavController, and the navigation graph maps the id to
 * its destination.
 */
package pl.weldevo.ui.account;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MyAccountFragmentDirections {
  /**
   * Private, so the class only holds the static factory methods.
   */
  private MyAccountFragmentDirections() {
  }

  public static NavDirections actionMyAccountFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_premiumFragment);
  }

  public static NavDirections actionMyAccountFragmentToAvatarListFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_avatarListFragment);
  }

  /**
   * Wraps an action id whose name starts from the collection screen rather than from the account
   * screen.
   */
  public static NavDirections actionCollectionFragmentToBackgroundAccountFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_collectionFragment_to_backgroundAccountFragment);
  }

  public static NavDirections actionMyAccountFragmentToBackgroundAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_backgroundAccountFragment);
  }

  public static NavDirections actionMyAccountFragmentToWallpaperAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_wallpaperAccountFragment);
  }

  public static NavDirections actionMyAccountFragmentToEmoticonAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_emoticonAccountFragment);
  }

  public static NavDirections actionMyAccountFragmentToStickerAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_stickerAccountFragment);
  }

  public static NavDirections actionMyAccountFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_statisticsFragment);
  }
}
