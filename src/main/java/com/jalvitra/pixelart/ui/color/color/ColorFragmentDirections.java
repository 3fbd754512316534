package com.jalvitra.pixelart.ui.color.color;

import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

/**
 * Every method only forwards to the global actions in NavGraphDirections, so changing a global
 * action there changes all of these. The private constructor blocks instantiation.
 */
public class ColorFragmentDirections {
  private ColorFragmentDirections() {
  }

  /**
   * categoryId is passed through unchanged. This class adds no validation or null handling.
   */
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(
      String categoryId) {
    return NavGraphDirections.actionGlobalLockDialog(categoryId);
  }

  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(
      String colorJson, String sample) {
    // colorJson and sample are passed positionally, and both are String, so swapping them would
    // compile without complaint.
    return NavGraphDirections.actionGlobalColorFragment(colorJson, sample);
  }

  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(
      String text, String imagePath) {
    return NavGraphDirections.actionGlobalShareFragment(text, imagePath);
  }

  /**
   * This forwards to the global action whose name ends in 2, with no arguments.
   */
  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  public static NavGraphDirections.ActionGlobalCategoryFragment actionGlobalCategoryFragment(
      String categoryId) {
    return NavGraphDirections.actionGlobalCategoryFragment(categoryId);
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
   * Unlike actionGlobalColorFragment, this variant takes only colorJson and no sample.
   */
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(
      String colorJson) {
    return NavGraphDirections.actionGlobalColorFragment3(colorJson);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
