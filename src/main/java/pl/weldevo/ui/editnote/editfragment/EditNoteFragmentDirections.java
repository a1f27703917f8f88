/*
 * Builds the navigation actions that leave the note-editing screen. Four actions, to the
 * background, emoticon, hashtag and sticker screens, keep a long noteId in a map and convert it to
 * a Bundle in getArguments. The draw and record-and-music actions carry nothing and use
 * ActionOnlyNavDirections. When an action is passed to NavController.navigate, the controller
 * reads getActionId and getArguments from it.
 */
package pl.weldevo.ui.editnote.editfragment;

import android.os.Bundle;

import java.util.HashMap;

import pl.weldevo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class EditNoteFragmentDirections {
  private EditNoteFragmentDirections() {
  }

  /**
   * Each call returns a new mutable action, and setNoteId can still replace the id before
   * navigating.
   */
  public static ActionEditNoteFragmentToBackgroundFragment actionEditNoteFragmentToBackgroundFragment(
      long noteId) {
    return new ActionEditNoteFragmentToBackgroundFragment(noteId);
  }

  public static ActionEditNoteFragmentToEmoticonFragment actionEditNoteFragmentToEmoticonFragment(
      long noteId) {
    return new ActionEditNoteFragmentToEmoticonFragment(noteId);
  }

  public static ActionEditNoteFragmentToHashtagFragment actionEditNoteFragmentToHashtagFragment(
      long noteId) {
    return new ActionEditNoteFragmentToHashtagFragment(noteId);
  }

  public static ActionEditNoteFragmentToStickerFragment actionEditNoteFragmentToStickerFragment(
      long noteId) {
    return new ActionEditNoteFragmentToStickerFragment(noteId);
  }

  /**
   * No arguments are attached, so this action gives the drawing screen no note id.
   */
  public static NavDirections actionEditNoteFragmentToDrawFragment() {
    return new ActionOnlyNavDirections(R.id.action_editNoteFragment_to_drawFragment);
  }

  public static NavDirections actionEditNoteFragmentToRecordAndMusicFragment() {
    return new ActionOnlyNavDirections(R.id.action_editNoteFragment_to_recordAndMusicFragment);
  }

  /**
   * Action to the background screen. Its Bundle stores the id under "noteId", the name the
   * destination must read it by.
   */
  public static class ActionEditNoteFragmentToBackgroundFragment implements NavDirections {
    /**
     * The private constructor always fills this map and nothing removes from it, so "noteId" is
     * present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditNoteFragmentToBackgroundFragment(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    /**
     * Overwrites the previous value under the same key and returns this, so calls can be chained.
     */
    public ActionEditNoteFragmentToBackgroundFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits to the returned Bundle never reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("noteId")) {
        long noteId = (long) arguments.get("noteId");
        __result.putLong("noteId", noteId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A resource id from R that names the declared navigation action this object triggers.
      return R.id.action_editNoteFragment_to_backgroundFragment;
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
      ActionEditNoteFragmentToBackgroundFragment that = (ActionEditNoteFragmentToBackgroundFragment) object;
      if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
        return false;
      }
      // Because getClass equality was already checked and the action id is fixed per class, the
      // action-id comparison below always passes once the note ids match.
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
      // For noteId 1, (int)(1 ^ 0) = 1 and the result is 31 + 1 = 32. The next line then gives 32
      // * 31 + actionId.
      result = 31 * result + (int) (getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionEditNoteFragmentToBackgroundFragment(actionId=<id>){noteId=7},
      // with the numeric resource id in place of <id>.
      return "ActionEditNoteFragmentToBackgroundFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }

  /**
   * Action to the emoticon screen. Its argument handling matches the background action, and only
   * the returned action id differs.
   */
  public static class ActionEditNoteFragmentToEmoticonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionEditNoteFragmentToEmoticonFragment, which always
     * supplies a noteId.
     */
    private ActionEditNoteFragmentToEmoticonFragment(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    public ActionEditNoteFragmentToEmoticonFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This guard cannot fail for objects built through the factory. It only skips the write if
      // the key were absent.
      if (arguments.containsKey("noteId")) {
        long noteId = (long) arguments.get("noteId");
        __result.putLong("noteId", noteId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_editNoteFragment_to_emoticonFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      // Casts the boxed Long back to a long. Since every instance holds the key, the unboxing
      // never sees null.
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
      ActionEditNoteFragmentToEmoticonFragment that = (ActionEditNoteFragmentToEmoticonFragment) object;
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
      // Negative ids hash as well. For -1, all 64 bits are set, so XORing the high and low halves
      // gives 0 and this step yields 31.
      result = 31 * result + (int) (getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditNoteFragmentToEmoticonFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }

  /**
   * Action to the hashtag screen, carrying the note id under "noteId".
   */
  public static class ActionEditNoteFragmentToHashtagFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEditNoteFragmentToHashtagFragment(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    /**
     * Lets the id be set after the action is created. Calling it twice keeps only the last value.
     */
    public ActionEditNoteFragmentToHashtagFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // The action id is fixed for this class, and equals and hashCode include it alongside the
      // note id.
      return R.id.action_editNoteFragment_to_hashtagFragment;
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
      ActionEditNoteFragmentToHashtagFragment that = (ActionEditNoteFragmentToHashtagFragment) object;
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
      // Ids can collide. noteId 4294967296 (2^32) has high half 1 and low half 0, so it folds to
      // 1, the same as noteId 1. equals still tells the two apart.
      result = 31 * result + (int) (getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditNoteFragmentToHashtagFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }

  /**
   * Action to the sticker screen, with the same noteId handling as the other three
   * argument-carrying actions.
   */
  public static class ActionEditNoteFragmentToStickerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEditNoteFragmentToStickerFragment(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    public ActionEditNoteFragmentToStickerFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // putLong stores a primitive long, which the receiving side reads back with getLong under
      // the same key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("noteId")) {
        long noteId = (long) arguments.get("noteId");
        __result.putLong("noteId", noteId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_editNoteFragment_to_stickerFragment;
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
      // The cast cannot fail, because getClass equality was checked just above.
      ActionEditNoteFragmentToStickerFragment that = (ActionEditNoteFragmentToStickerFragment) object;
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
      // For noteId 0 the first step gives 31, and this step gives 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (int) (getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditNoteFragmentToStickerFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }
}
