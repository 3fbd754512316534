/*
 * Provides the settings screen with the shared global navigation actions, each a static call into
 * the same-named NavGraphDirections method. The class stores nothing, so the order of calls does
 * not matter. Methods taking an id, or an id and a name, return typed direction objects holding
 * those values, and the rest return a plain NavDirections.
 */
package com.jalvitra.pixelart.ui.settings;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class SettingsFragmentDirections {
  /**
   * Private so the class only groups static methods and is never instantiated.
   */
  private SettingsFragmentDirections() {
  }

  /**
   * The item id is passed straight through to the lock dialog action.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Id then name, passed unchanged; the order must match NavGraphDirections.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  /**
   * The id travels as a string argument, and this method does not check it.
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

  public static NavDirections actionGlobalRateDialog() {
    return NavGraphDirections.actionGlobalRateDialog();
  }

  /**
   * Only an id is forwarded, unlike the two-argument color action above.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  /**
   * The settings action is available from the settings screen itself, so a call here navigates to
   * the settings destination again.
   */
  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
