/*
 * Offers one navigation action, from the avatar list to the premium screen, as an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package pl.weldevo.ui.account.avatar;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AvatarListFragmentDirections {
  private AvatarListFragmentDirections() {
  }

  public static NavDirections actionAvatarListFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_avatarListFragment_to_premiumFragment);
  }
}
