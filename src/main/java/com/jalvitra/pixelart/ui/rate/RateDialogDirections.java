/*
 * Forwards the rate dialog's global navigation calls to the same-named NavGraphDirections methods
 * without adding, checking or storing anything. Because it holds no state, the methods are
 * independent of each other and of call order. String parameters go through as given into typed
 * direction objects, and actions without parameters yield a plain NavDirections.
 */
package com.jalvitra.pixelart.ui.rate;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class RateDialogDirections {
  /**
   * Private constructor keeps the class to its static methods only.
   */
  private RateDialogDirections() {
  }

  /**
   * The item id is handed on untouched to build the lock dialog action.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Arguments go through unchanged in id, name order; no validation of either value happens
   * here.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  /**
   * Share also takes id and name in that order and forwards both unchanged.
   */
  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalShareFragment(id, name);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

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

  /**
   * The rate action is listed here too, so the rate dialog can navigate to the rate destination
   * again.
   */
  public static NavDirections actionGlobalRateDialog() {
    return NavGraphDirections.actionGlobalRateDialog();
  }

  /**
   * Single-argument variant; the name is not supplied on this route.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
