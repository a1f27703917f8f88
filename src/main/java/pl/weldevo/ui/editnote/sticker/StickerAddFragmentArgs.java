/*
 * Holds the navigation arguments of StickerAddFragment in a HashMap keyed by name; the one
 * required entry is a long noteId. fromBundle and fromSavedStateHandle read it from incoming
 * state, Builder sets it from code, and toBundle and toSavedStateHandle write it back out. Both
 * readers throw IllegalArgumentException when noteId is absent.
 */
package pl.weldevo.ui.editnote.sticker;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class StickerAddFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed as Long, and the getters unbox them with a cast.
   */
  private final HashMap arguments = new HashMap();

  private StickerAddFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StickerAddFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static StickerAddFragmentArgs fromBundle(Bundle bundle) {
    StickerAddFragmentArgs __result = new StickerAddFragmentArgs();
    // Sets the bundle's class loader to this class's loader before reading, so stored values are
    // unparcelled with the app's classes.
    bundle.setClassLoader(StickerAddFragmentArgs.class.getClassLoader());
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
  public static StickerAddFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    StickerAddFragmentArgs __result = new StickerAddFragmentArgs();
    if (savedStateHandle.contains("noteId")) {
      long noteId;
      // SavedStateHandle returns an Object, so the value is cast to Long and then unboxed into the
      // primitive.
      noteId = (Long) savedStateHandle.get("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getNoteId() {
    // Every way of creating an instance either puts noteId or throws, so this unboxing cast finds
    // a value.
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
    StickerAddFragmentArgs that = (StickerAddFragmentArgs) object;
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
    // gives 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "StickerAddFragmentArgs{"
        + "noteId=" + getNoteId()
        + "}";
  }

  /**
   * Creates or edits args in code: start from a noteId or copy an existing instance's map, change
   * it with setNoteId, then build copies the map into a new instance.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StickerAddFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long noteId) {
      this.arguments.put("noteId", noteId);
    }

    public StickerAddFragmentArgs build() {
      StickerAddFragmentArgs result = new StickerAddFragmentArgs(arguments);
      return result;
    }

    public long getNoteId() {
      return (long) arguments.get("noteId");
    }

    public Builder setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }
  }
}
