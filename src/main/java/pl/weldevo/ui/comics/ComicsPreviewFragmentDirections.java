/*
 * Supplies the one navigation action out of the comics preview, to the premium screen, as an
 * ActionOnlyNavDirections that carries the action id and no arguments.
 */
package pl.weldevo.ui.comics;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ComicsPreviewFragmentDirections {
  private ComicsPreviewFragmentDirections() {
  }

  public static NavDirections actionComicsPreviewFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_comicsPreviewFragment_to_premiumFragment);
  }
}
