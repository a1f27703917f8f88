/*
 * Holds the hashtag screen's single required long argument, noteId, in a map under "noteId".
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is missing, and
 * both Builder constructors set it. toBundle and toSavedStateHandle write it back under the same
 * key, so the value survives a round trip.
 */
package pl.weldevo.ui.editnote.hashtag;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class HashtagFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; getNoteId unboxes the stored Long and would throw
     * NullPointerException if the entry were absent.
     */
    private final HashMap arguments = new HashMap();

    private HashtagFragmentArgs() {
    }

    private HashtagFragmentArgs(HashMap hashMap) {
        // Takes a copy, so later setNoteId calls on the Builder that produced this instance do not
        // reach it.
        this.arguments.putAll(hashMap);
    }

    public static HashtagFragmentArgs fromBundle(Bundle bundle) {
        HashtagFragmentArgs hashtagFragmentArgs = new HashtagFragmentArgs();
        // The class loader is set before any read so parceled contents of the bundle resolve
        // against this app's classes.
        bundle.setClassLoader(HashtagFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("noteId")) {
            hashtagFragmentArgs.arguments.put("noteId", Long.valueOf(bundle.getLong("noteId")));
            return hashtagFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
    }

    public static HashtagFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        HashtagFragmentArgs hashtagFragmentArgs = new HashtagFragmentArgs();
        if (savedStateHandle.contains("noteId")) {
            // Casts then unboxes: a null stored under "noteId" throws NullPointerException, and a
            // non-Long throws ClassCastException.
            hashtagFragmentArgs.arguments.put("noteId", Long.valueOf(((Long) savedStateHandle.get("noteId")).longValue()));
            return hashtagFragmentArgs;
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
        HashtagFragmentArgs hashtagFragmentArgs = (HashtagFragmentArgs) obj;
        // Key presence is compared before value; since every publicly created instance holds the
        // key, equality comes down to equal noteId.
        if (this.arguments.containsKey("noteId") != hashtagFragmentArgs.arguments.containsKey("noteId") || getNoteId() != hashtagFragmentArgs.getNoteId()) {
            result = false;
        }
        return result;
    }

    public long getNoteId() {
        return ((Long) this.arguments.get("noteId")).longValue();
    }

    public int hashCode() {
        // XORs the upper and lower halves of the id: noteId 7 hashes to 38, and noteId 2^32 to 32.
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
        return "HashtagFragmentArgs{noteId=" + getNoteId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(HashtagFragmentArgs hashtagFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the source's map, so edits through this builder never change the source
            // instance.
            hashMap.putAll(hashtagFragmentArgs.arguments);
        }

        public Builder(long noteId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("noteId", Long.valueOf(noteId));
        }

        public HashtagFragmentArgs build() {
            return new HashtagFragmentArgs(this.arguments);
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
