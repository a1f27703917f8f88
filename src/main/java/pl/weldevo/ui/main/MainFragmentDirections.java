/*
 * Navigation actions from MainFragment. Seven destinations take no arguments and get a plain
 * ActionOnlyNavDirections. The note and edit-note actions need a long noteId, so they return
 * nested NavDirections types. These keep the id in a map and copy it into the Bundle from
 * getArguments under the key "noteId". Their equality and hash code are based on that id and the
 * action id.
 */
package pl.weldevo.ui.main;

import android.os.Bundle;

import java.util.HashMap;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  /**
   * The id is passed at creation, so every instance starts with the "noteId" entry present.
   */
  public static ActionMainFragmentToNoteFragment actionMainFragmentToNoteFragment(long noteId) {
    return new ActionMainFragmentToNoteFragment(noteId);
  }

  public static NavDirections actionMainFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_searchFragment);
  }

  public static NavDirections actionMainFragmentToMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_menuFragment);
  }

  public static ActionMainFragmentToEditNoteFragment actionMainFragmentToEditNoteFragment(
      long noteId) {
    return new ActionMainFragmentToEditNoteFragment(noteId);
  }

  public static NavDirections actionMainFragmentToMyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_myAccountFragment);
  }

  public static NavDirections actionMainFragmentToTodoFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_todoFragment);
  }

  public static NavDirections actionMainFragmentToRewardedFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_rewardedFragment);
  }

  public static NavDirections actionMainFragmentToWallpaperFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_wallpaperFragment);
  }

  public static NavDirections actionMainFragmentToComicsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_comicsFragment);
  }

  /**
   * Arguments live in a raw HashMap keyed by name, with noteId stored as a boxed Long. The
   * constructor is private, so instances come only from actionMainFragmentToNoteFragment.
   */
  public static class ActionMainFragmentToNoteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToNoteFragment(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    /**
     * Replaces the stored id and returns this, so calls can be chained before the object is used.
     */
    public ActionMainFragmentToNoteFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call. The containsKey check passes for every instance,
      // because the constructor always stores noteId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("noteId")) {
        long noteId = (long) arguments.get("noteId");
        __result.putLong("noteId", noteId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_noteFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      // Unboxes the stored Long. The entry is always present, since the constructor puts it.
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
      ActionMainFragmentToNoteFragment that = (ActionMainFragmentToNoteFragment) object;
      // Key presence is compared first, then the id value. The action id is a constant, so for two
      // objects of this class that last check always matches.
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
      // Folds the 64-bit id into an int the same way Long.hashCode does. For example, noteId
      // 4294967296 (1L<<32) XORed with its upper half gives 1, so result = 31*1 + 1 = 32 before
      // the action id is mixed in.
      result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToNoteFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }

  /**
   * Same storage and rules as ActionMainFragmentToNoteFragment; only the action id it returns
   * differs. Because equals checks the exact class, objects of the two types are never equal, even
   * with the same noteId.
   */
  public static class ActionMainFragmentToEditNoteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToEditNoteFragment(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    public ActionMainFragmentToEditNoteFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("noteId")) {
        long noteId = (long) arguments.get("noteId");
        __result.putLong("noteId", noteId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_editNoteFragment;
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
      ActionMainFragmentToEditNoteFragment that = (ActionMainFragmentToEditNoteFragment) object;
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
      result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToEditNoteFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }
}
