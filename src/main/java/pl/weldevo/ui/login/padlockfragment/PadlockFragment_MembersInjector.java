/*
 * Sets PadlockFragment's soundPoolPlayer field from a Provider kept since construction, asking the
 * provider once per injectMembers call. The static injectSoundPoolPlayer assigns a player already
 * in hand without needing an injector instance.
 */
package pl.weldevo.ui.login.padlockfragment;

import javax.inject.Provider;

import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class PadlockFragment_MembersInjector implements MembersInjector<PadlockFragment> {
  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public PadlockFragment_MembersInjector(Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<PadlockFragment> create(
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new PadlockFragment_MembersInjector(soundPoolPlayerProvider);
  }

  @Override
  public void injectMembers(PadlockFragment instance) {
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  public static void injectSoundPoolPlayer(PadlockFragment instance,
      SoundPoolPlayer soundPoolPlayer) {
    // A direct field write from the same package, so PadlockFragment must keep this field
    // non-private.
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
