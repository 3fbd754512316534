package com.jalvitra.pixelart.ui.settings;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Navigation entry points from the settings screen; each method only forwards to
 * NavGraphDirections, so changes to the shared graph show up here.
 */
public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String requiredPackId) {
    return NavGraphDirections.actionGlobalLockDialog(requiredPackId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  /**
   * Pack id then category id, passed unchanged; the order must match NavGraphDirections.
   */
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String packId,
      String categoryId) {
    return NavGraphDirections.actionGlobalColorFragment(packId, categoryId);
  }

  /**
   * The image URI travels as a string argument, and this method does not check it.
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

  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String packId) {
    return NavGraphDirections.actionGlobalColorFragment3(packId);
  }

  /**
   * Global action to settings, offered here like on every screen that uses the shared graph.
   */
  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
