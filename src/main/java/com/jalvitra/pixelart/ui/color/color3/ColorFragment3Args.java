package com.jalvitra.pixelart.ui.color.color3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the colorFragment3 destination: the model id. LibGdxActivity hands the same
 * "id" key to ColorFragment3 in a plain bundle.
 */
public class ColorFragment3Args implements NavArgs {
  /**
   * This is a raw map keyed by argument name, and only fromBundle fills it because the constructor
   * is private.
   */
  private final HashMap arguments = new HashMap();

  private ColorFragment3Args() {
  }

  /**
   * Every argument is required and non-null: a missing key or a null value throws
   * IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ColorFragment3Args fromBundle(@NonNull Bundle bundle) {
    ColorFragment3Args __result = new ColorFragment3Args();
    // The class loader is set before any read, since bundle values are resolved with it.
    bundle.setClassLoader(ColorFragment3Args.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      // getString also yields null when "id" holds another type, which then fails as a null value.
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
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After fromBundle the key is always present, so the bundle always holds id.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    return __result;
  }
}
