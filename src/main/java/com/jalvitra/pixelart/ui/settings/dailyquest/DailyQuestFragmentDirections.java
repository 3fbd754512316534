/*
 * Lets the daily quest screen use the navigation graph's global actions. Each static method
 * forwards its arguments unchanged to the same-named NavGraphDirections factory and returns the
 * result. No state is kept, so any call order works. Methods that take ids or names return typed
 * direction objects that carry them.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalvitra.pixelart.NavGraphDirections;

public class DailyQuestFragmentDirections {
  /**
   * The private constructor blocks instantiation, because the class only groups static methods.
   */
  private DailyQuestFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLockDialog actionGlobalLockDialog(String itemId) {
    return NavGraphDirections.actionGlobalLockDialog(itemId);
  }

  @NonNull
  public static NavDirections actionGlobalPremiumFragment() {
    return NavGraphDirections.actionGlobalPremiumFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalColorFragment actionGlobalColorFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalColorFragment(id, name);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareFragment actionGlobalShareFragment(String id,
      String name) {
    return NavGraphDirections.actionGlobalShareFragment(id, name);
  }

  @NonNull
  public static NavDirections actionGlobalMainFragment2() {
    return NavGraphDirections.actionGlobalMainFragment2();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCategoryFragment actionGlobalCategoryFragment(String id) {
    return NavGraphDirections.actionGlobalCategoryFragment(id);
  }

  @NonNull
  public static NavDirections actionGlobalAchievementsFragment() {
    return NavGraphDirections.actionGlobalAchievementsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRewardFragment() {
    return NavGraphDirections.actionGlobalRewardFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDailyQuestFragment() {
    return NavGraphDirections.actionGlobalDailyQuestFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRateDialog() {
    return NavGraphDirections.actionGlobalRateDialog();
  }

  /**
   * Not the same action as actionGlobalColorFragment: this one takes only an id, not a name
   * as well.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalColorFragment3 actionGlobalColorFragment3(String id) {
    return NavGraphDirections.actionGlobalColorFragment3(id);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphDirections.actionGlobalSettingsFragment();
  }
}
