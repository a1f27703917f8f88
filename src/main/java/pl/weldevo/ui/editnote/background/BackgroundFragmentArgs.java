/*
 * Carries the one required navigation argument for the background screen, noteId, a long stored in
 * a raw HashMap under the key "noteId". Instances come from a Bundle, a SavedStateHandle or the
 * Builder, and can be turned back into a Bundle or a SavedStateHandle. If noteId is missing, both
 * factory methods throw IllegalArgumentException, so every instance ends up holding it. equals,
 * hashCode and toString all read the value through getNoteId.
 */
package pl.weldevo.ui.editnote.background;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class BackgroundFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BackgroundFragmentArgs() {
  }

  private BackgroundFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BackgroundFragmentArgs fromBundle(Bundle bundle) {
    BackgroundFragmentArgs __result = new BackgroundFragmentArgs();
    // Setting the class loader before any read lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(BackgroundFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("noteId")) {
      long noteId;
      noteId = bundle.getLong("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BackgroundFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    BackgroundFragmentArgs __result = new BackgroundFragmentArgs();
    if (savedStateHandle.contains("noteId")) {
      long noteId;
      // The Long is auto-unboxed into the primitive, so a key that is present but holds null would
      // throw NullPointerException here.
      noteId = savedStateHandle.<Long>get("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNoteId() {
    // The cast unboxes the stored Long; the factories and both builder constructors put noteId in
    // the map, so the value is there to read.
    return (long) arguments.get("noteId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    BackgroundFragmentArgs that = (BackgroundFragmentArgs) object;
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
    // Folds the 64-bit id into an int by XORing its high and low halves; for example, noteId 5
    // gives 5 ^ 0 = 5, and 31 * 1 + 5 = 36.
    result = 31 * result + ((int) (getNoteId() ^ (getNoteId() >>> 32)));
    return result;
  }

  @Override
  public String toString() {
    return "BackgroundFragmentArgs{"
        + "noteId=" + getNoteId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters called on this builder leave the original instance
     * unchanged.
     */
    public Builder(BackgroundFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    @SuppressWarnings("unchecked")
    public BackgroundFragmentArgs build() {
      // The private constructor copies the map again, so later setNoteId calls on this builder do
      // not change instances it has already built.
      BackgroundFragmentArgs result = new BackgroundFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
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
