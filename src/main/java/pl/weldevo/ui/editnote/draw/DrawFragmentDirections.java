/*
 * Supplies the one navigation action that leads from the drawing screen to the color picker; it
 * carries no arguments, and the class cannot be instantiated.
 */
package pl.weldevo.ui.editnote.draw;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DrawFragmentDirections {
  private DrawFragmentDirections() {
  }

  public static NavDirections actionDrawFragmentToColorPickerFragment() {
    return new ActionOnlyNavDirections(R.id.action_drawFragment_to_colorPickerFragment);
  }
}
