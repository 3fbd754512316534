/*
 * Gives the main screen the full set of global navigation actions, each a static method that
 * returns whatever the same-named NavGraphDirections method builds. Nothing is stored or checked
 * here, so results depend only on the strings passed in and on NavGraphDirections. Typed results
 * carry the given id or name, and the others are plain NavDirections.
 */
package com.jalvitra.pixelart.ui.main;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class MainFragmentDirections {
  /**
   * Hidden constructor, so the class is used only through its static methods.
   */
  private MainFragmentDirections() {
  }

  /**
   * The item id reaches the lock dialog action unchanged, with no null or empty check in this
   * method.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Argument order is id, then name, matching NavGraphDirections; swapping them passes
   * values to the wrong arguments.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  /**
   * The id is passed as a plain string, not parsed here.
   */
  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalShareFragment(id, name);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  /**
   * A single id is enough for the category action, so no name is passed along.
   */
  public static NavGraphDirections.ActionGlobalCategoryFragment actionGlobalCategoryFragment(
      String id) {
    return NavGraphDirections.actionGlobalCategoryFragment(id);
  }

  public static NavDirections actionGlobalAchievementsFragment() {
    return NavGraphDirections.actionGlobalAchievementsFragment();
  }

  public static NavDirections actionGlobalRewardFragment() {
    return NavGraphDirections.actionGlobalRewardFragment();
  }

  public static NavDirections actionGlobalDailyQuestFragment() {
    return NavGraphDirections.actionGlobalDailyQuestFragment();
  }

  public static NavDirections actionGlobalRateDialog() {
    return NavGraphDirections.actionGlobalRateDialog();
  }

  /**
   * Takes only an id, unlike actionGlobalColorFragment, which also needs a name.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  /**
   * Argument-free like the other screen actions, so a bare NavDirections comes back.
   */
  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
