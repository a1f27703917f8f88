/*
 * Fills an emoticon account fragment's rewarded-ad repository field under Dagger's
 * members-injection contract, taking the value from a provider held since construction.
 */
package pl.weldevo.ui.account.emoticon;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmoticonAccountFragment_MembersInjector implements MembersInjector<EmoticonAccountFragment> {
  // Queried once per injectMembers call, so each injection receives whatever the provider returns
  // at that moment.
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  public EmoticonAccountFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
  }

  public static MembersInjector<EmoticonAccountFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    return new EmoticonAccountFragment_MembersInjector(rewardedAdRepositoryProvider);
  }

  @Override
  public void injectMembers(EmoticonAccountFragment instance) {
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
  }

  // Assigns the field directly, so that field cannot be private; callable on its own to inject an
  // already built repository without going through a provider.
  public static void injectRewardedAdRepository(EmoticonAccountFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    instance.rewardedAdRepository = rewardedAdRepository;
  }
}
