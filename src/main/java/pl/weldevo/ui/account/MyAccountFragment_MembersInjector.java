/*
 * Fills the sound player field of MyAccountFragment. create wraps a Provider, and injectMembers
 * asks that provider for a player and hands it to the static setter.
 */
package pl.weldevo.ui.account;

import javax.inject.Provider;

import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public MyAccountFragment_MembersInjector(Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new MyAccountFragment_MembersInjector(soundPoolPlayerProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The provider is asked on every injection, so whether fragments share one player depends on
    // the provider's scope.
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  public static void injectSoundPoolPlayer(MyAccountFragment instance,
      SoundPoolPlayer soundPoolPlayer) {
    // Assigns the field directly, so the fragment field must not be private.
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
