/*
 * Supplies navigation from the background screen to the premium screen as an action id with no
 * arguments, wrapped in ActionOnlyNavDirections.
 */
package pl.weldevo.ui.editnote.background;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.weldevo.R;

@SuppressWarnings("unused")
public class BackgroundFragmentDirections {
  private BackgroundFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBackgroundFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_backgroundFragment_to_premiumFragment);
  }
}
