/*
 * Fills a sticker account fragment's rewarded-ad repository and sound pool player fields under
 * Dagger's members-injection contract, resolving each from its own provider when injectMembers
 * runs.
 */
package pl.weldevo.ui.account.sticker;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;
import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerAccountFragment_MembersInjector implements MembersInjector<StickerAccountFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public StickerAccountFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<StickerAccountFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new StickerAccountFragment_MembersInjector(rewardedAdRepositoryProvider, soundPoolPlayerProvider);
  }

  // Resolves the repository before the sound player; if the player's provider throws, the
  // repository field is already set while the player field stays unset.
  @Override
  public void injectMembers(StickerAccountFragment instance) {
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  // Assigns straight to a non-private field; the static form injects a ready repository without a
  // provider.
  public static void injectRewardedAdRepository(StickerAccountFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    instance.rewardedAdRepository = rewardedAdRepository;
  }

  // Same direct assignment for the sound player, callable independently of the repository
  // injector.
  public static void injectSoundPoolPlayer(StickerAccountFragment instance,
      SoundPoolPlayer soundPoolPlayer) {
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
