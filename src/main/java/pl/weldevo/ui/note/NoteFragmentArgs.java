/*
 * Carries the single required long argument noteId for the note screen and converts it to and from
 * a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when noteId is absent, so instances built through them always hold the
 * key. Builder starts either from a noteId or from a copy of an existing instance. equals,
 * hashCode and toString all read the value through getNoteId.
 */
package pl.weldevo.ui.note;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class NoteFragmentArgs implements NavArgs
  {
    /**
     * Raw map keyed by argument name; the value under "noteId" is a boxed Long.
     */
    private final HashMap arguments = new HashMap();

    private NoteFragmentArgs()
      {
      }

    private NoteFragmentArgs(HashMap argumentsMap)
      {
        arguments.putAll(argumentsMap);
      }

    @SuppressWarnings("unchecked")
    public static NoteFragmentArgs fromBundle(Bundle bundle)
      {
        NoteFragmentArgs __result = new NoteFragmentArgs();
        // Sets the class loader before any read, so values that need this app's classes can be
        // unmarshalled.
        bundle.setClassLoader(NoteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("noteId"))
          {
          long noteId;
          // Presence is already checked; a stored value of another type would read as 0.
          noteId = bundle.getLong("noteId");
          __result.arguments.put("noteId", noteId);
          }
        else
          {
          throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
          }
          return __result;
      }

    @SuppressWarnings("unchecked")
    public static NoteFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle)
      {
        NoteFragmentArgs __result = new NoteFragmentArgs();
        if (savedStateHandle.contains("noteId"))
          {
          long noteId;
          // The Object from get is unboxed to long, so a stored null would throw
          // NullPointerException here.
          noteId = savedStateHandle.get("noteId");
          __result.arguments.put("noteId", noteId);
          }
        else
          {
          throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
          }
          return __result;
      }

    public long getNoteId()
      {
        // Unboxes the stored Long; if the key is missing this throws NullPointerException.
        return (long) arguments.get("noteId");
      }

    @SuppressWarnings("unchecked")
    public Bundle toBundle()
      {
        Bundle __result = new Bundle();
        // The key check keeps toBundle from failing on an empty map; the Bundle is then simply
        // empty.
        if (arguments.containsKey("noteId"))
          {
          long noteId = (long) arguments.get("noteId");
          __result.putLong("noteId", noteId);
          }
          return __result;
      }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle()
      {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("noteId"))
          {
          long noteId = (long) arguments.get("noteId");
          __result.set("noteId", noteId);
          }
          return __result;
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
        NoteFragmentArgs that = (NoteFragmentArgs) object;
        // Presence is compared first, so an instance holding the key never equals one lacking it.
        if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId"))
          {
            return false;
          }
        if (getNoteId() != that.getNoteId())
          {
            return false;
          }
        return true;
      }

    @Override
    public int hashCode()
      {
        int result = 1;
        // Folds the 64-bit id into an int the way Long.hashCode does; for noteId 5 the high half
        // is 0, the term is 5, and the result is 31 + 5 = 36.
        result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
        return result;
      }

    @Override
    public String toString()
      {
        return "NoteFragmentArgs{"
            + "noteId=" + getNoteId()
            + "}";
      }

    public static final class Builder
      {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so later builder changes leave the original untouched.
         */
        public Builder(NoteFragmentArgs original)
          {
            this.arguments.putAll(original.arguments);
          }

        public Builder(long noteId)
          {
            this.arguments.put("noteId", noteId);
          }

        public NoteFragmentArgs build()
          {
            // The new args copy the builder's map, so later setNoteId calls on the builder do not
            // alter objects already built.
            NoteFragmentArgs result = new NoteFragmentArgs(arguments);
            return result;
          }

        public long getNoteId()
          {
            return (long) arguments.get("noteId");
          }

        public Builder setNoteId(long noteId)
          {
            this.arguments.put("noteId", noteId);
            return this;
          }
      }
  }
