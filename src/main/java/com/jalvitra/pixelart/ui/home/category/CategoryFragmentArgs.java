/*
 * Converts the category screen's navigation arguments between a Bundle and the untyped arguments
 * map, under the key "id". fromBundle validates the bundle and fills the map, getId reads it back,
 * and toBundle writes it into a new Bundle.
 */
package com.jalvitra.pixelart.ui.home.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the categoryFragment destination: the category id.
 */
public class CategoryFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the only entry is the String under "id".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, which either stores an id or throws.
   */
  private CategoryFragmentArgs() {
  }

  /**
   * Every argument is required and non-null: a missing key or a null value throws
   * IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryFragmentArgs __result = new CategoryFragmentArgs();
    // Sets the loader before any read, so values in the bundle are unparcelled with this app's
    // classes.
    bundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    // For instances built by fromBundle this is never null, because a null id is rejected there.
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by fromBundle the key is always present; the check only avoids writing
    // an absent argument.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    return __result;
  }
}
