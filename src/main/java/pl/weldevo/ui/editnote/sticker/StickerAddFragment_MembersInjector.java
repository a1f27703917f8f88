/*
 * Injects a RewardedAdRepository into StickerAddFragment: injectMembers fetches one from the
 * provider and passes it to injectRewardedAdRepository, which sets the fragment field. Whether the
 * same repository comes back on each call depends on the provider's scope.
 */
package pl.weldevo.ui.editnote.sticker;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;

import dagger.MembersInjector;

public final class StickerAddFragment_MembersInjector implements MembersInjector<StickerAddFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  public StickerAddFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
  }

  public static MembersInjector<StickerAddFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    return new StickerAddFragment_MembersInjector(rewardedAdRepositoryProvider);
  }

  @Override
  public void injectMembers(StickerAddFragment instance) {
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
  }

  public static void injectRewardedAdRepository(StickerAddFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    // Direct assignment requires the field to be reachable from this package, and it replaces any
    // previous value.
    instance.rewardedAdRepository = rewardedAdRepository;
  }
}
