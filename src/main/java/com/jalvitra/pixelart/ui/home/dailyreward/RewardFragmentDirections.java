package com.jalvitra.pixelart.ui.home.dailyreward;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Repeats the same global actions for the reward fragment. Each call only forwards to
 * NavGraphDirections.
 */
public class RewardFragmentDirections {
  private RewardFragmentDirections() {
  }

  /**
   * The lockId is forwarded as given to the lock dialog action.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String lockId) {
    return NavGraphDirections.actionGlobalLockDialog(lockId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * The picId and categoryName are passed in the same order as NavGraphDirections takes them.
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
   * Needs only picId, unlike the two-argument color action.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(String picId) {
    return NavGraphDirections.actionGlobalColorFragment3(picId);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
