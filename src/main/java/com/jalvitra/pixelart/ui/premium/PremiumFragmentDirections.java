/*
 * Lets the premium screen reach every global destination by forwarding each static call to the
 * same-named NavGraphDirections method. No state is held, so calls can come in any order and
 * repeat freely. Methods with string parameters return typed direction objects that carry those
 * strings, and the rest return a plain NavDirections.
 */
package com.jalvitra.pixelart.ui.premium;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class PremiumFragmentDirections {
  /**
   * Private, so no instance can be made; only the static methods are used.
   */
  private PremiumFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  /**
   * The premium action is offered here as well, so the premium screen can navigate to the premium
   * destination again.
   */
  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * The id comes first, then the name; the order must match NavGraphDirections.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  /**
   * The share action receives the id and name exactly as given, in that order.
   */
  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalShareFragment(id, name);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  /**
   * Only the id travels with the category action.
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
   * Variant needing only an id; the two-argument action is a separate destination action.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
