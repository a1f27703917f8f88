/*
 * Fills NoteFragment's injected fields. injectMembers fetches a MediaPlayerDiary and a
 * SoundPoolPlayer from their providers and assigns them through the static setters, which write
 * the fields directly. The setters can also be called on their own with ready instances.
 */
package pl.weldevo.ui.note;

import javax.inject.Provider;

import pl.weldevo.ui.editnote.recordandmusic.MediaPlayerDiary;
import pl.weldevo.utils.SoundPoolPlayer;

import dagger.MembersInjector;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment>
  {
    private final Provider<MediaPlayerDiary> playerProvider;

    private final Provider<SoundPoolPlayer> soundPoolPlayerProvider;

    public NoteFragment_MembersInjector(Provider<MediaPlayerDiary> playerProvider,
        Provider<SoundPoolPlayer> soundPoolPlayerProvider)
      {
        this.playerProvider=playerProvider;
        this.soundPoolPlayerProvider=soundPoolPlayerProvider;
      }

    public static MembersInjector<NoteFragment> create(
        Provider<MediaPlayerDiary> playerProvider, Provider<SoundPoolPlayer> spPProvider)
      {
      return new NoteFragment_MembersInjector(playerProvider, spPProvider);
      }

    @Override
    public void injectMembers(NoteFragment instance)
      {
      // Each call asks both providers again; whether that yields shared or fresh objects depends
      // on how the providers are scoped.
      injectPlayer(instance, playerProvider.get());
      injectSoundPoolPlayer(instance, soundPoolPlayerProvider.get());
      }

    public static void injectPlayer(NoteFragment instance, MediaPlayerDiary player)
      {
        // Direct field write, so player must be a non-private field visible from this package.
        instance.player = player;
      }

    public static void injectSoundPoolPlayer(NoteFragment instance, SoundPoolPlayer soundPoolPlayer)
      {
        // Same direct write for soundPoolPlayer; it must also be non-private.
        instance.soundPoolPlayer = soundPoolPlayer;
      }
  }
