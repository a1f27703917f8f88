/*
 * Assigns a SoundPoolPlayer from a stored Provider to MainFragment's soundPoolPlayer field, asking
 * the provider once per injectMembers call. The static injectSoundPoolPlayer does the same
 * assignment with a player already in hand.
 */
package pl.weldevo.ui.main;

import javax.inject.Provider;

import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public MainFragment_MembersInjector(Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new MainFragment_MembersInjector(soundPoolPlayerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  public static void injectSoundPoolPlayer(MainFragment instance,
      SoundPoolPlayer soundPoolPlayer) {
    // A plain field write from the same package, so MainFragment must keep this field non-private.
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
