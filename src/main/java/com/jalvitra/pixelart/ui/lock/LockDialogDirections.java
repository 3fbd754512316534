/*
 * Exposes the app's global navigation actions from the lock package by forwarding each static call
 * to the same-named NavGraphDirections method, so callers get the same direction objects whichever
 * Directions class they use. The class keeps no state, so its methods can be called in any order.
 * Actions that take strings return typed direction objects carrying them, while the argument-free
 * ones return a plain NavDirections.
 */
package com.jalvitra.pixelart.ui.lock;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class LockDialogDirections {
  /**
   * Private and empty, so the class serves only as a holder for its static methods.
   */
  private LockDialogDirections() {
  }

  /**
   * The item id is passed through unchanged as the dialog's argument.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  /**
   * Takes no argument, so the result is a plain NavDirections with no values to read back.
   */
  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Both arguments go to NavGraphDirections in this order; swapping the arguments silently swaps id
   * and name.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  /**
   * Share takes the same two strings as the color action but builds its own action type from them.
   */
  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalShareFragment(id, name);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  /**
   * Only the category id is forwarded, and no name goes with it on this route.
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
   * Unlike actionGlobalColorFragment, this one takes only an id and no name.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
