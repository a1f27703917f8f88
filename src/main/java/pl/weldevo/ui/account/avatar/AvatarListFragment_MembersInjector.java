/*
 * Fills the rewarded-ad repository field of AvatarListFragment. create wraps a Provider, and
 * injectMembers asks that provider for a repository and passes it to the static setter.
 */
package pl.weldevo.ui.account.avatar;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;

import dagger.MembersInjector;

public final class AvatarListFragment_MembersInjector implements MembersInjector<AvatarListFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  public AvatarListFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
  }

  public static MembersInjector<AvatarListFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    return new AvatarListFragment_MembersInjector(rewardedAdRepositoryProvider);
  }

  @Override
  public void injectMembers(AvatarListFragment instance) {
    // The provider is asked on every injection, so whether fragments share one repository depends
    // on the provider's scope.
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
  }

  public static void injectRewardedAdRepository(AvatarListFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    // The direct assignment requires the fragment field to be visible within this package.
    instance.rewardedAdRepository = rewardedAdRepository;
  }
}
