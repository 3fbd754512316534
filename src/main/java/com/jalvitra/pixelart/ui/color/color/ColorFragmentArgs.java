/*
 * Carries the color screen's two string arguments between a navigation Bundle and typed getters.
 * fromBundle validates and copies id and then name into the arguments map, throwing
 * IllegalArgumentException on the first one that is absent or null. getId and getName read that
 * map back, and toBundle writes any keys present into a new Bundle. The constructor is private, so
 * each instance comes from fromBundle and holds both keys.
 */
package com.jalvitra.pixelart.ui.color.color;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the colorFragment destination: the picture id and its name.
 */
public class ColorFragmentArgs implements NavArgs {
  /**
   * This is a raw map from argument name to value. The getters cast the values back to String, so
   * only Strings may be stored in it.
   */
  private final HashMap arguments = new HashMap();

  private ColorFragmentArgs() {
  }

  /**
   * Every argument is required and non-null: a missing key or a null value throws
   * IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ColorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ColorFragmentArgs __result = new ColorFragmentArgs();
    // The bundle is pointed at this class's loader before any read, so unparcelling resolves
    // classes through the app's loader.
    bundle.setClassLoader(ColorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      // getString returns null both for a key stored with null and for a non-String value under
      // the key, so either case throws below.
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    // name is checked only after id passes, so a bundle missing both keys reports id.
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    // The value is non-null for any instance built by fromBundle, because fromBundle refuses
    // absent or null values.
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are copied only if present. An instance from fromBundle always has both, so its bundle
    // passes fromBundle again.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }
}
