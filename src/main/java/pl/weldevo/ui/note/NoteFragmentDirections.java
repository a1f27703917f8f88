/*
 * Provides the navigation action from the note screen to the edit-note screen, carrying noteId.
 * The static factory creates the action object. Its getArguments packs noteId into a Bundle under
 * the same "noteId" key that NoteFragmentArgs reads, and getActionId returns the action's resource
 * id. setNoteId changes and returns the same instance, so it can be chained before navigating.
 */
package pl.weldevo.ui.note;

import android.os.Bundle;

import java.util.HashMap;

import pl.weldevo.R;

import androidx.navigation.NavDirections;

public class NoteFragmentDirections
  {
    private NoteFragmentDirections()
      {
      }

    public static ActionNoteFragmentToEditNoteFragment actionNoteFragmentToEditNoteFragment(long noteId)
      {
      return new ActionNoteFragmentToEditNoteFragment(noteId);
      }

    public static class ActionNoteFragmentToEditNoteFragment implements NavDirections
      {
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from the factory method, which always stores noteId.
         */
        private ActionNoteFragmentToEditNoteFragment(long noteId)
          {
            arguments.put("noteId", noteId);
          }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments()
          {
            Bundle __result = new Bundle();
            if (arguments.containsKey("noteId"))
              {
              // Unboxing is guarded by the key check above; the constructor always stores the key,
              // so the Bundle is always filled.
              long noteId = (long) arguments.get("noteId");
              __result.putLong("noteId", noteId);
              }
              return __result;
          }

        @Override
        public int getActionId()
          {
            return R.id.action_noteFragment_to_editNoteFragment;
          }

        public long getNoteId()
          {
            return (long) arguments.get("noteId");
          }

        @Override
        public boolean equals(Object object)
          {
            if (this == object)
              {
                  return true;
              }
            if (object == null || getClass() != object.getClass())
              {
                  return false;
              }
            ActionNoteFragmentToEditNoteFragment that = (ActionNoteFragmentToEditNoteFragment) object;
            if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId"))
              {
                return false;
              }
            if (getNoteId() != that.getNoteId())
              {
                return false;
              }
            // The action id is part of equality, as well as noteId.
            if (getActionId() != that.getActionId())
              {
                return false;
              }
            return true;
          }

        @Override
        public int hashCode()
          {
            int result = 1;
            result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
            // The action id is mixed into the hash after noteId, matching the fields equals
            // compares.
            result = 31 * result + getActionId();
            return result;
          }

        @Override
        public String toString()
          {
            return "ActionNoteFragmentToEditNoteFragment(actionId=" + getActionId() + "){"
                + "noteId=" + getNoteId()
                + "}";
          }

        public ActionNoteFragmentToEditNoteFragment setNoteId(long noteId)
          {
            this.arguments.put("noteId", noteId);
            return this;
          }
      }
  }
