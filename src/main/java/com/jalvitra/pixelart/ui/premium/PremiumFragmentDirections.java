package com.jalvitra.pixelart.ui.premium;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Navigation entry points from the premium screen; all forward to the shared global actions in
 * NavGraphDirections.
 */
public class PremiumFragmentDirections {
  private PremiumFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String requiredPackId) {
    return NavGraphDirections.actionGlobalLockDialog(requiredPackId);
  }

  /**
   * Kept even on the premium screen because global actions are offered from every destination.
   */
  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Pack id comes first, then category id; the order must match NavGraphDirections.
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
   * Variant needing only a pack id; the two-argument action is a separate destination action.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String packId) {
    return NavGraphDirections.actionGlobalColorFragment3(packId);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
