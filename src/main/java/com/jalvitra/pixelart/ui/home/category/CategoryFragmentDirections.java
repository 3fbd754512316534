package com.jalvitra.pixelart.ui.home.category;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Forwards every global action of the navigation graph, so this fragment can navigate without
 * referring to NavGraphDirections.
 */
public class CategoryFragmentDirections {
  private CategoryFragmentDirections() {
  }

  /**
   * The itemId is passed through unchanged and becomes the argument of the lock dialog action.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Both id and name are forwarded in this order, so swapping them at a call site would
   * still compile.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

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
   * Takes only id, unlike actionGlobalColorFragment, which also needs a name.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
