package com.jalvitra.pixelart.ui.lock;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Navigation entry points from the lock dialog; every method forwards to NavGraphDirections, so
 * only global actions are offered here.
 */
public class LockDialogDirections {
  private LockDialogDirections() {
  }

  /**
   * The pack id is passed through unchanged as the dialog's argument.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String requiredPackId) {
    return NavGraphDirections.actionGlobalLockDialog(requiredPackId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Both ids go to NavGraphDirections in this order; swapping the arguments silently swaps pack
   * and category.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String packId,
      String categoryId) {
    return NavGraphDirections.actionGlobalColorFragment(packId, categoryId);
  }

  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String imageUri,
      String categoryId) {
    return NavGraphDirections.actionGlobalShareFragment(imageUri, categoryId);
  }

  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  public static NavGraphDirections.ActionGlobalCategoryFragment actionGlobalCategoryFragment(
      String category) {
    return NavGraphDirections.actionGlobalCategoryFragment(category);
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
   * Unlike actionGlobalColorFragment, this one takes only a pack id and no category.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String packId) {
    return NavGraphDirections.actionGlobalColorFragment3(packId);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
