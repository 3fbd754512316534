package com.jalvitra.pixelart.ui.rate;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Navigation entry points from the rate dialog; every method forwards to NavGraphDirections with
 * no local actions.
 */
public class RateDialogDirections {
  private RateDialogDirections() {
  }

  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String requiredPackId) {
    return NavGraphDirections.actionGlobalLockDialog(requiredPackId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Arguments go through unchanged in pack, category order; no validation of either value happens
   * here.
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

  /**
   * Global action back to this same dialog, offered like every other global route.
   */
  public static NavDirections actionGlobalRateDialog() {
    return NavGraphDirections.actionGlobalRateDialog();
  }

  /**
   * Single-argument variant; the category is not supplied on this route.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String packId) {
    return NavGraphDirections.actionGlobalColorFragment3(packId);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
