/*
 * Converts the lock dialog's navigation arguments between a Bundle and the untyped arguments map,
 * under the key "itemId". fromBundle rejects a missing or null itemId, getItemId reads the stored
 * value, and toBundle copies it into a fresh Bundle.
 */
package com.jalvitra.pixelart.ui.lock;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the lockDialog destination: the id of the locked item.
 */
public class LockDialogArgs implements NavArgs {
  /**
   * Argument names to values; it holds one String under "itemId".
   */
  private final HashMap arguments = new HashMap();

  /**
   * No public constructor, so every instance passes through the checks in fromBundle.
   */
  private LockDialogArgs() {
  }

  /**
   * Every argument is required and non-null: a missing key or a null value throws
   * IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static LockDialogArgs fromBundle(@NonNull Bundle bundle) {
    LockDialogArgs __result = new LockDialogArgs();
    // Set before reading, so any parcelled values in the bundle are loaded with this app's class
    // loader.
    bundle.setClassLoader(LockDialogArgs.class.getClassLoader());
    if (bundle.containsKey("itemId")) {
      String itemId;
      itemId = bundle.getString("itemId");
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemId", itemId);
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getItemId() {
    // Non-null for instances from fromBundle, since null values never reach the map.
    return (String) arguments.get("itemId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Present for any fromBundle instance; otherwise nothing is written and the bundle stays
    // empty.
    if (arguments.containsKey("itemId")) {
      String itemId = (String) arguments.get("itemId");
      __result.putString("itemId", itemId);
    }
    return __result;
  }
}
