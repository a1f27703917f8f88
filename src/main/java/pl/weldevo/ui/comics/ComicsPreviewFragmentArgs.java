/*
 * Holds the arguments the comics preview screen receives: a single int, comicsId. It converts them
 * between a Bundle, a SavedStateHandle and an object with getters. fromBundle and
 * fromSavedStateHandle read the key if it is present and otherwise store 20, so parsed instances
 * always carry the id. toBundle and toSavedStateHandle write the id back with the same default.
 * Builder starts empty or from a copy of an existing instance and produces new instances through
 * the private map constructor.
 */
package pl.weldevo.ui.comics;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ComicsPreviewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ComicsPreviewFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the passed map do not reach this instance.
   */
  private ComicsPreviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ComicsPreviewFragmentArgs fromBundle(Bundle bundle) {
    ComicsPreviewFragmentArgs __result = new ComicsPreviewFragmentArgs();
    // Points the bundle at this class's class loader before any value is read from it.
    bundle.setClassLoader(ComicsPreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("comicsId")) {
      int comicsId = bundle.getInt("comicsId");
      __result.arguments.put("comicsId", comicsId);
    } else {
      __result.arguments.put("comicsId", 20);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ComicsPreviewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ComicsPreviewFragmentArgs __result = new ComicsPreviewFragmentArgs();
    if (savedStateHandle.contains("comicsId")) {
      // The value is cast to Integer and unboxed. contains rules out a missing key, but a stored
      // null throws a NullPointerException and a non-Integer value throws a ClassCastException.
      int comicsId = (Integer) savedStateHandle.get("comicsId");
      __result.arguments.put("comicsId", comicsId);
    } else {
      __result.arguments.put("comicsId", 20);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getComicsId() {
    // The stored value is unboxed without a check. Parsed instances always hold it, but an
    // instance built by a no-argument Builder without setComicsId has no entry, and this call then
    // throws a NullPointerException.
    return (int) arguments.get("comicsId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("comicsId")) {
      int comicsId = (int) arguments.get("comicsId");
      __result.putInt("comicsId", comicsId);
    } else {
      // This branch runs only for instances built without an id. The output then holds 20, the
      // same default the parsers use.
      __result.putInt("comicsId", 20);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("comicsId")) {
      int comicsId = (int) arguments.get("comicsId");
      __result.set("comicsId", comicsId);
    } else {
      __result.set("comicsId", 20);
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
    ComicsPreviewFragmentArgs that = (ComicsPreviewFragmentArgs) object;
    // Presence is compared first, so an instance lacking the id never equals one that has it.
    if (arguments.containsKey("comicsId") != that.arguments.containsKey("comicsId")) {
      return false;
    }
    if (getComicsId() != that.getComicsId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Because the hash goes through getComicsId, it has the same requirement that the id be
    // present.
    result = 31 * result + getComicsId();
    return result;
  }

  @Override
  public String toString() {
    return "ComicsPreviewFragmentArgs{"
        + "comicsId=" + getComicsId()
        + "}";
  }

  /**
   * Staging map for new instances. build copies it, so setter calls after build do not change
   * instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ComicsPreviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public ComicsPreviewFragmentArgs build() {
      ComicsPreviewFragmentArgs result = new ComicsPreviewFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setComicsId(int comicsId) {
      this.arguments.put("comicsId", comicsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getComicsId() {
      // Same rule as the outer getter: on a builder made with the no-argument constructor, reading
      // before setComicsId throws a NullPointerException.
      return (int) arguments.get("comicsId");
    }
  }
}
