package com.jalvitra.pixelart.ui.main;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Navigation entry points from the main fragment; every method forwards to NavGraphDirections, so
 * these routes match the other screens' direction classes.
 */
public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String requiredPackId) {
    return NavGraphDirections.actionGlobalLockDialog(requiredPackId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Argument order is pack id, then category id, matching NavGraphDirections; swapping them passes
   * values to the wrong arguments.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String packId,
      String categoryId) {
    return NavGraphDirections.actionGlobalColorFragment(packId, categoryId);
  }

  /**
   * The image URI is passed as a plain string, not parsed here.
   */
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
   * Takes only a pack id, unlike actionGlobalColorFragment, which also needs a category.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String packId) {
    return NavGraphDirections.actionGlobalColorFragment3(packId);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
