/*
 * Builds a MediaPlayerDiary for Dagger: get pulls a Context from the held provider and passes it
 * to the constructor through newInstance.
 */
package pl.weldevo.ui.editnote.recordandmusic;

import android.content.Context;

import javax.inject.Provider;

public final class MediaPlayerDiary_Factory implements Provider<MediaPlayerDiary> {
  private final Provider<Context> contextProvider;

  public MediaPlayerDiary_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPlayerDiary get() {
    // Each call asks the provider again, so no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static MediaPlayerDiary_Factory create(Provider<Context> contextProvider) {
    return new MediaPlayerDiary_Factory(contextProvider);
  }

  public static MediaPlayerDiary newInstance(Context context) {
    return new MediaPlayerDiary(context);
  }
}
