/*
 * Static helpers for the color screen that forward each call to the matching global action in
 * NavGraphDirections and return its result. Actions that take arguments return typed
 * NavGraphDirections subclasses that carry those arguments. Actions without arguments return plain
 * NavDirections. The private constructor keeps the class from being instantiated, so it is used
 * only through its static methods.
 */
package com.jalvitra.pixelart.ui.color.color;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class ColorFragmentDirections {
  private ColorFragmentDirections() {
  }

  /**
   * itemId is passed through unchanged. This class adds no validation or null handling.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(
      String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  /**
   * Takes no arguments, so the returned NavDirections carries only the destination action.
   */
  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(
      String id, String name) {
    // id and name are passed positionally, and both are String, so swapping them would
    // compile without complaint.
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  /**
   * Same (id, name) order as actionGlobalColorFragment. Both are String, so a swap here would also
   * compile unnoticed.
   */
  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(
      String id, String name) {
    return NavGraphDirections.actionGlobalShareFragment(id, name);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  /**
   * The id String is forwarded as given. Any checking is left to NavGraphDirections.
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
   * Unlike actionGlobalColorFragment, this variant takes only id and no name.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  /**
   * Like the other no-argument actions, this just returns the global action from
   * NavGraphDirections.
   */
  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
