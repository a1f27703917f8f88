package pl.weldevo.ui.account.avatar;

import pl.weldevo.R;

import q0.ActionOnlyNavDirections;
import q0.NavDirections;

/**
 * Navigation from the avatar list. Its only exit leads to the premium screen.
 */
public class AvatarListFragmentDirections {
  private AvatarListFragmentDirections() {
  }

  public static NavDirections actionAvatarListFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_avatarListFragment_to_premiumFragment);
  }
}
