/*
 * Exposes the app-wide navigation actions for the share screen by passing each call straight to
 * the matching static method in NavGraphDirections and returning its result unchanged. No state is
 * kept. Actions without arguments return plain NavDirections. Actions that take ids or names
 * return the graph's typed action classes, whose arguments callers can inspect or adjust.
 */
package com.jalvitra.pixelart.ui.color.share;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

@SuppressWarnings("unchecked")
public class ShareFragmentDirections {
  /**
   * The private constructor blocks instances, so only the static methods are usable.
   */
  private ShareFragmentDirections() {
  }

  /**
   * The item id is handed over as given, with no checks in this class.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(
      String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Both id and name are forwarded in this order to the graph action.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(
      String id, String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(
      String id, String name) {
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
   * Takes only an id, unlike actionGlobalColorFragment, which also needs a name.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
