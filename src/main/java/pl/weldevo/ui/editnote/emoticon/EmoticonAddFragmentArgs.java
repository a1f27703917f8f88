/*
 * Carries one required long argument, noteId, for the emoticon-add screen, stored in a map under
 * the key "noteId". Instances come from a Bundle or SavedStateHandle, which both throw
 * IllegalArgumentException when the key is absent, or from Builder, whose constructors always set
 * it. toBundle and toSavedStateHandle write the value back under the same key, so a round trip
 * keeps it.
 */
package pl.weldevo.ui.editnote.emoticon;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EmoticonAddFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; getNoteId unboxes the stored Long, so a missing entry would
     * throw NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    private EmoticonAddFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the given map, so calling setNoteId on the Builder
     * after build() leaves this instance unchanged.
     */
    private EmoticonAddFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static EmoticonAddFragmentArgs fromBundle(Bundle bundle) {
        EmoticonAddFragmentArgs emoticonAddFragmentArgs = new EmoticonAddFragmentArgs();
        // Set before reading so that any parceled values in the bundle unpack with this app's
        // class loader.
        bundle.setClassLoader(EmoticonAddFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("noteId")) {
            emoticonAddFragmentArgs.arguments.put("noteId", Long.valueOf(bundle.getLong("noteId")));
            return emoticonAddFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }

    public static EmoticonAddFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EmoticonAddFragmentArgs emoticonAddFragmentArgs = new EmoticonAddFragmentArgs();
        if (savedStateHandle.contains("noteId")) {
            // The stored value is cast to Long and unboxed, so null under the key throws
            // NullPointerException and a non-Long value throws ClassCastException.
            emoticonAddFragmentArgs.arguments.put("noteId", Long.valueOf(((Long) savedStateHandle.get("noteId")).longValue()));
            return emoticonAddFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmoticonAddFragmentArgs emoticonAddFragmentArgs = (EmoticonAddFragmentArgs) obj;
        // Checks key presence and then value; every instance the public paths create holds the
        // key, so in practice this compares noteId alone.
        if (this.arguments.containsKey("noteId") != emoticonAddFragmentArgs.arguments.containsKey("noteId") || getNoteId() != emoticonAddFragmentArgs.getNoteId()) {
            result = false;
        }
        return result;
    }

    public long getNoteId() {
        return ((Long) this.arguments.get("noteId")).longValue();
    }

    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its halves: noteId 5 gives 31+5=36, and
        // noteId 2^32 gives 31+1=32.
        return 31 + ((int) (getNoteId() ^ (getNoteId() >>> 32)));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("noteId")) {
            bundle.putLong("noteId", ((Long) this.arguments.get("noteId")).longValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("noteId")) {
            savedStateHandle.set("noteId", ((Long) this.arguments.get("noteId")).longValue());
        }
        return savedStateHandle;
    }

    public String toString() {
        return "EmoticonAddFragmentArgs{noteId=" + getNoteId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(EmoticonAddFragmentArgs emoticonAddFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the source map, so setNoteId on this builder never alters the instance it was
            // copied from.
            hashMap.putAll(emoticonAddFragmentArgs.arguments);
        }

        public Builder(long noteId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("noteId", Long.valueOf(noteId));
        }

        public EmoticonAddFragmentArgs build() {
            return new EmoticonAddFragmentArgs(this.arguments);
        }

        public long getNoteId() {
            return ((Long) this.arguments.get("noteId")).longValue();
        }

        public Builder setNoteId(long noteId) {
            this.arguments.put("noteId", Long.valueOf(noteId));
            return this;
        }
    }
}
