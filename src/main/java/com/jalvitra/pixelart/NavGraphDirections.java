/*
 * Builds the NavDirections objects for the graph's global actions, one static method per action.
 * Actions without arguments return a plain ActionOnlyNavDirections, whose argument bundle is
 * empty. The others return a nested class that checks its String arguments for null in the
 * constructor, keeps them in a map, and copies them into a fresh Bundle each time getArguments is
 * called. The key strings used there must stay equal to the names the destinations read.
 */
package com.jalvitra.pixelart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The global actions of the main graph (nav_graph). The argument names are the ones the
 * destinations' Args classes read; every argument is required and non-null.
 */
public class NavGraphDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static ActionGlobalLockDialog actionGlobalLockDialog(@NonNull String itemId) {
    return new ActionGlobalLockDialog(itemId);
  }

  /**
   * Argument-free actions share ActionOnlyNavDirections and differ only by the action id.
   */
  @NonNull
  public static NavDirections actionGlobalPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_premiumFragment);
  }

  /**
   * For example, ("7", "Cat") yields a bundle with id "7" and name "Cat" under
   * R.id.action_global_colorFragment.
   */
  @NonNull
  public static ActionGlobalColorFragment actionGlobalColorFragment(
      @NonNull String id, @NonNull String name) {
    return new ActionGlobalColorFragment(id, name);
  }

  @NonNull
  public static ActionGlobalShareFragment actionGlobalShareFragment(
      @NonNull String id, @NonNull String name) {
    return new ActionGlobalShareFragment(id, name);
  }

  @NonNull
  public static NavDirections actionGlobalMainFragment2() {
    return new ActionOnlyNavDirections(R.id.action_global_mainFragment2);
  }

  @NonNull
  public static ActionGlobalCategoryFragment actionGlobalCategoryFragment(@NonNull String id) {
    return new ActionGlobalCategoryFragment(id);
  }

  @NonNull
  public static NavDirections actionGlobalAchievementsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_achievementsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalRewardFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_rewardFragment);
  }

  @NonNull
  public static NavDirections actionGlobalDailyQuestFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_dailyQuestFragment);
  }

  @NonNull
  public static NavDirections actionGlobalRateDialog() {
    return new ActionOnlyNavDirections(R.id.action_global_rateDialog);
  }

  /**
   * Takes only id, unlike actionGlobalColorFragment, and resolves to a separate action id.
   */
  @NonNull
  public static ActionGlobalColorFragment3 actionGlobalColorFragment3(@NonNull String id) {
    return new ActionGlobalColorFragment3(id);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
  }

  /**
   * Each action class holds its arguments in a raw HashMap created per instance; its private
   * constructor is reachable only through the factory method above.
   */
  public static class ActionGlobalLockDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalLockDialog(@NonNull String itemId) {
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so the map never holds a null itemId.
      this.arguments.put("itemId", itemId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller that changes it does not change this
      // action.
      Bundle __result = new Bundle();
      // The constructor either puts itemId or throws, so on a constructed action this test always
      // passes.
      if (arguments.containsKey("itemId")) {
        String itemId = (String) arguments.get("itemId");
        __result.putString("itemId", itemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_lockDialog;
    }
  }

  public static class ActionGlobalColorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalColorFragment(@NonNull String id, @NonNull String name) {
      // id is checked and stored before name is checked; a null name still throws, so no
      // half-filled action escapes.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      // Both keys are written, so the bundle always holds id and name.
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Only the action id separates this class from ActionGlobalShareFragment, whose arguments
      // and checks are the same.
      return R.id.action_global_colorFragment;
    }
  }

  public static class ActionGlobalShareFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalShareFragment(@NonNull String id, @NonNull String name) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.action_global_shareFragment;
    }
  }

  /**
   * Same pattern with a single id argument, as in ActionGlobalColorFragment3.
   */
  public static class ActionGlobalCategoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCategoryFragment(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_categoryFragment;
    }
  }

  public static class ActionGlobalColorFragment3 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalColorFragment3(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_colorFragment3;
    }
  }
}
