/*
 * Fills an EditNoteFragment's player and soundPoolPlayer fields from two providers. injectMembers
 * takes one value from each provider per call and assigns it straight to the fragment's fields,
 * player first. The static inject methods let a caller set either field on its own with a value
 * already in hand.
 */
package pl.weldevo.ui.editnote.editfragment;

import javax.inject.Provider;

import pl.weldevo.ui.editnote.recordandmusic.MediaPlayerDiary;
import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditNoteFragment_MembersInjector implements MembersInjector<EditNoteFragment> {
  private final Provider<MediaPlayerDiary> playerProvider;

  private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

  public EditNoteFragment_MembersInjector(Provider<MediaPlayerDiary> playerProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    this.playerProvider = playerProvider;
    this.soundPoolPlayerProvider = soundPoolPlayerProvider;
  }

  public static MembersInjector<EditNoteFragment> create(
      Provider<MediaPlayerDiary> playerProvider,
      Provider<SoundPoolPlayer> soundPoolPlayerProvider) {
    return new EditNoteFragment_MembersInjector(playerProvider, soundPoolPlayerProvider);
  }

  @Override
  public void injectMembers(EditNoteFragment instance) {
    // Both providers are asked anew on every injection. Whether fragments end up sharing a player
    // therefore depends on what each provider returns.
    injectPlayer(instance, playerProvider.get());
    injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
  }

  public static void injectPlayer(EditNoteFragment instance, MediaPlayerDiary player) {
    instance.player = player;
  }

  public static void injectSoundPoolPlayer(EditNoteFragment instance,
      SoundPoolPlayer soundPoolPlayer) {
    instance.soundPoolPlayer = soundPoolPlayer;
  }
}
