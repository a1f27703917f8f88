/*
 * Carries the note-editing screen's single required argument, a long noteId, stored in a map under
 * the key "noteId". Instances come from fromBundle, fromSavedStateHandle or Builder. The two
 * factories throw IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle
 * write the value back under the same key. Equality and hashing depend only on noteId.
 */
package pl.weldevo.ui.editnote.editfragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditNoteFragmentArgs implements NavArgs {
  /**
   * Holds the boxed noteId. Every factory and builder path shown either puts the key or throws, so
   * a returned instance always holds it.
   */
  private final HashMap arguments = new HashMap();

  private EditNoteFragmentArgs() {
  }

  private EditNoteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditNoteFragmentArgs fromBundle(Bundle bundle) {
    EditNoteFragmentArgs __result = new EditNoteFragmentArgs();
    // Setting the class loader lets the Bundle resolve app classes if it has to unparcel its
    // contents.
    bundle.setClassLoader(EditNoteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("noteId")) {
      long noteId;
      // Bundle.getLong returns 0 rather than failing when the stored value is not a long.
      noteId = bundle.getLong("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditNoteFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditNoteFragmentArgs __result = new EditNoteFragmentArgs();
    if (savedStateHandle.contains("noteId")) {
      long noteId;
      // The cast unboxes a Long. A value stored under another type throws ClassCastException, and
      // a stored null throws NullPointerException on unboxing.
      noteId = (Long) savedStateHandle.get("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNoteId() {
    // Unboxing would throw NullPointerException if the key were absent. The factories and builders
    // rule that out.
    return (long) arguments.get("noteId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard leaves an empty Bundle instead of failing if the key were missing.
    if (arguments.containsKey("noteId")) {
      long noteId = (long) arguments.get("noteId");
      __result.putLong("noteId", noteId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("noteId")) {
      long noteId = (long) arguments.get("noteId");
      __result.set("noteId", noteId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditNoteFragmentArgs that = (EditNoteFragmentArgs) object;
    // Key presence is compared first, so that getNoteId below is reached only when both sides
    // agree.
    if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
      return false;
    }
    if (getNoteId() != that.getNoteId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves. For example, noteId 5
    // gives (int)(5 ^ 0) = 5, and the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int) (getNoteId() ^ (getNoteId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "EditNoteFragmentArgs{"
        + "noteId=" + getNoteId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setNoteId on this builder leaves the original args unchanged.
     */
    public Builder(EditNoteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    public EditNoteFragmentArgs build() {
      // The constructor copies the map, so later setNoteId calls on the builder don't alter args
      // that were already built.
      EditNoteFragmentArgs result = new EditNoteFragmentArgs(arguments);
      return result;
    }

    public Builder setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      return (long) arguments.get("noteId");
    }
  }
}
