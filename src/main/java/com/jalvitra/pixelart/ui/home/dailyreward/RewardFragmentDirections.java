/*
 * Offers navigation actions from the reward screen by passing each static method's arguments
 * unchanged to the NavGraphDirections method of the same name, so calling one here behaves like
 * calling NavGraphDirections directly. The private constructor keeps the class from being
 * instantiated. Actions without arguments return plain NavDirections, while those taking ids or
 * names return the typed action classes that carry them.
 */
package com.jalvitra.pixelart.ui.home.dailyreward;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class RewardFragmentDirections {
  private RewardFragmentDirections() {
  }

  /**
   * The itemId is forwarded as given to the lock dialog action.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * The id and name are passed in the same order as NavGraphDirections takes them.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String id,
      String name) {
    // The id and name go through in that order; both are Strings, so a swapped pair at a call site
    // would still compile.
    return NavGraphDirections.actionGlobalShareFragment(id, name);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  public static NavGraphDirections.ActionGlobalCategoryFragment actionGlobalCategoryFragment(
      String id) {
    // Only the id is passed, unlike the color and share actions, which also take a name.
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
   * Needs only id, unlike the two-argument color action.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
