/*
 * Fills the two injectable fields of a ComicsPreviewFragment, a rewarded ad repository and a sound
 * player, under Dagger's MembersInjector contract. The providers are kept from construction.
 * injectMembers asks each one for a value and passes it to the matching static setter, repository
 * first. The setters assign package-visible fields directly and can be called on their own with
 * values obtained elsewhere.
 */
package pl.weldevo.ui.comics;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;
import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class ComicsPreviewFragment_MembersInjector implements MembersInjector<ComicsPreviewFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public ComicsPreviewFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<ComicsPreviewFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new ComicsPreviewFragment_MembersInjector(rewardedAdRepositoryProvider, soundPoolPlayerProvider);
  }

  @Override
  public void injectMembers(ComicsPreviewFragment instance) {
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
    // The sound player is requested only after the repository field has been written. If this
    // provider throws, the fragment keeps the repository but has no player.
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  public static void injectRewardedAdRepository(ComicsPreviewFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    instance.rewardedAdRepository = rewardedAdRepository;
  }

  public static void injectSoundPoolPlayer(ComicsPreviewFragment instance,
      SoundPoolPlayer soundPoolPlayer) {
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
