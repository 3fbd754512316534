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
   * The lockId is passed through unchanged and becomes the argument of the lock dialog action.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String lockId) {
    return NavGraphDirections.actionGlobalLockDialog(lockId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Both picId and categoryName are forwarded in this order, so swapping them at a call site would
   * still compile.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String picId,
      String categoryName) {
    return NavGraphDirections.actionGlobalColorFragment(picId, categoryName);
  }

  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String picId,
      String picPath) {
    return NavGraphDirections.actionGlobalShareFragment(picId, picPath);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  public static NavGraphDirections.ActionGlobalCategoryFragment actionGlobalCategoryFragment(
      String selCategory) {
    return NavGraphDirections.actionGlobalCategoryFragment(selCategory);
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
   * Takes only picId, unlike actionGlobalColorFragment, which also needs a category name.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(String picId) {
    return NavGraphDirections.actionGlobalColorFragment3(picId);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
