/*
 * Assigns MainActivity's soundPoolPlayer field from a provider. injectMembers draws a value from
 * the provider on each call and hands it to the static setter, which callers can also use directly
 * with an instance they already hold.
 */
package pl.weldevo.ui.mainactivity;

import javax.inject.Provider;

import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public MainActivity_MembersInjector(Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new MainActivity_MembersInjector(soundPoolPlayerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  public static void injectSoundPoolPlayer(MainActivity instance, SoundPoolPlayer soundPoolPlayer) {
    // Writes the field directly from another class, so soundPoolPlayer cannot be private in
    // MainActivity.
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
