/*
 * Fills the player field of a RecordAndMusicFragment: injectMembers takes a MediaPlayerDiary from
 * the provider, and injectPlayer assigns it directly.
 */
package pl.weldevo.ui.editnote.recordandmusic;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecordAndMusicFragment_MembersInjector implements MembersInjector<RecordAndMusicFragment> {
  private final Provider<MediaPlayerDiary> playerProvider;

  public RecordAndMusicFragment_MembersInjector(Provider<MediaPlayerDiary> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<RecordAndMusicFragment> create(
      Provider<MediaPlayerDiary> playerProvider) {
    return new RecordAndMusicFragment_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(RecordAndMusicFragment instance) {
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Writes the field directly, so player must stay visible within this package, and any earlier
   * value is overwritten.
   */
  public static void injectPlayer(RecordAndMusicFragment instance, MediaPlayerDiary player) {
    instance.player = player;
  }
}
