/*
 * Builds the navigation action from the comics list to the comics preview, carrying one optional
 * int, comicsId. Callers get an action from the static factory, may call setComicsId, and hand it
 * over to navigate. The navigation side then reads getActionId and getArguments. When no id was
 * set, both the bundle and the getter fall back to 20, so the preview always receives a comicsId.
 */
package pl.weldevo.ui.comics;

import android.os.Bundle;

import java.util.HashMap;

import pl.weldevo.R;

import androidx.navigation.NavDirections;

public class ComicsFragmentDirections {
  private ComicsFragmentDirections() {
  }

  public static ActionComicsFragmentToComicsPreviewFragment actionComicsFragmentToComicsPreviewFragment(
      ) {
    return new ActionComicsFragmentToComicsPreviewFragment();
  }

  public static class ActionComicsFragmentToComicsPreviewFragment implements NavDirections {
    /**
     * The map is keyed by argument name. The key exists only after setComicsId, which lets the
     * class tell an explicit id from the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionComicsFragmentToComicsPreviewFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionComicsFragmentToComicsPreviewFragment setComicsId(int comicsId) {
      this.arguments.put("comicsId", comicsId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("comicsId")) {
        int comicsId = (int) arguments.get("comicsId");
        __result.putInt("comicsId", comicsId);
      } else {
        // With no id set, the bundle still gets comicsId 20, matching getComicsId, so the
        // receiving side never sees a missing key.
        __result.putInt("comicsId", 20);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_comicsFragment_to_comicsPreviewFragment;
    }

    @SuppressWarnings("unchecked")
    public int getComicsId() {
      if (!arguments.containsKey("comicsId")) {
        return 20;
      }
      return (int) arguments.get("comicsId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionComicsFragmentToComicsPreviewFragment that = (ActionComicsFragmentToComicsPreviewFragment) object;
      // Presence is compared before the value. As a result, an action given setComicsId(20) does
      // not equal one left at the default, even though both report 20.
      if (arguments.containsKey("comicsId") != that.arguments.containsKey("comicsId")) {
        return false;
      }
      if (getComicsId() != that.getComicsId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses a multiplier of 31 over the id and the action id. It ignores whether the id
      // was explicit, so the two unequal actions above share a hash, which the equals/hashCode
      // contract allows.
      result = 31 * result + getComicsId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionComicsFragmentToComicsPreviewFragment(actionId=" + getActionId() + "){"
          + "comicsId=" + getComicsId()
          + "}";
    }
  }
}
