/*
 * Describes the navigation action from the search screen to a note screen, which carries a single
 * long noteId. The factory method builds the action object. That object stores the id in a map,
 * copies it into a Bundle under the key noteId in getArguments, and reports its action id from R.
 */
package pl.weldevo.ui.search;

import android.os.Bundle;

import java.util.HashMap;

import pl.weldevo.R;

import androidx.navigation.NavDirections;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  public static ActionSearchFragmentToNoteFragment actionSearchFragmentToNoteFragment(
      long noteId) {
    return new ActionSearchFragmentToNoteFragment(noteId);
  }

  public static class ActionSearchFragmentToNoteFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts noteId, so the unboxing getters
     * never see null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToNoteFragment(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    public ActionSearchFragmentToNoteFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("noteId")) {
        long noteId = (Long) arguments.get("noteId");
        __result.putLong("noteId", (long) noteId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_noteFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      return (long) arguments.get("noteId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }

      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionSearchFragmentToNoteFragment that = (ActionSearchFragmentToNoteFragment) object;
      // Presence is checked before values are compared. When both sides hold noteId, equality
      // rests on noteId and the action id.
      if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
        return false;
      }

      if (getNoteId() != that.getNoteId()) {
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
      // Folds the 64-bit id into an int by XORing its high and low halves. For example, noteId 5
      // gives 31*1+5 = 36, and then 36*31 + actionId = 1116 + actionId.
      result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToNoteFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }
}
