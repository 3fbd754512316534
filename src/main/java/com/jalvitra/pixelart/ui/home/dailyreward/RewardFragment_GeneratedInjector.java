/*
 * Declares the hook through which a component injects a RewardFragment's dependencies.
 */
package com.jalvitra.pixelart.ui.home.dailyreward;

public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
