/*
 * Declares one method that fills a RewardedFragment's injectable members.
 */
package pl.weldevo.ui.rewarded;

public interface RewardedFragment_GeneratedInjector {
  void injectRewardedFragment(RewardedFragment rewardedFragment);
}
