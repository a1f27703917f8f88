/*
 * Fills the two injectable fields of a WallpaperAccountFragment under Dagger's MembersInjector
 * contract. The providers are stored when the injector is built. injectMembers then pulls one
 * value from each and writes it into the fragment, the repository before the sound player. Each
 * static inject method writes a single field, so it can also be used with a value obtained without
 * a provider. Fields are assigned directly, so they must be visible from this package.
 */
package pl.weldevo.ui.account.wallpaper;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;
import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class WallpaperAccountFragment_MembersInjector implements MembersInjector<WallpaperAccountFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public WallpaperAccountFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<WallpaperAccountFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new WallpaperAccountFragment_MembersInjector(rewardedAdRepositoryProvider, soundPoolPlayerProvider);
  }

  @Override
  public void injectMembers(WallpaperAccountFragment instance) {
    // get() is called at injection time, so whether the fragment receives a fresh object or a
    // shared one depends on the provider.
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  public static void injectRewardedAdRepository(WallpaperAccountFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    // A plain field write with no null check: a null from the provider is stored as is.
    instance.rewardedAdRepository = rewardedAdRepository;
  }

  public static void injectSoundPoolPlayer(WallpaperAccountFragment instance,
      SoundPoolPlayer soundPoolPlayer) {
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
