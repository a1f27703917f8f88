/*
 * Fills BackgroundFragment's rewardedAdRepository field. Each injectMembers call takes a
 * repository from the provider and hands it to the static setter, which assigns the field
 * directly.
 */
package pl.weldevo.ui.editnote.background;

import javax.inject.Provider;

import dagger.MembersInjector;

import pl.weldevo.data.repository.RewardedAdRepository;

public final class BackgroundFragment_MembersInjector implements MembersInjector<BackgroundFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  public BackgroundFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
  }

  public static MembersInjector<BackgroundFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    return new BackgroundFragment_MembersInjector(rewardedAdRepositoryProvider);
  }

  @Override
  public void injectMembers(BackgroundFragment instance) {
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
  }

  public static void injectRewardedAdRepository(BackgroundFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    // This is a direct field write, so the field cannot be private, and the fragment holds the
    // repository only after injection runs; until then the field keeps its default value.
    instance.rewardedAdRepository = rewardedAdRepository;
  }
}
