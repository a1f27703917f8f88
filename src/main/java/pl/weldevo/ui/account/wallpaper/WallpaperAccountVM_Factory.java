/*
 * Builds WallpaperAccountVM instances from a DiaryRepository provider. get() resolves the
 * repository and passes it to newInstance, the only place the constructor is called. create is a
 * static alternative to the public constructor.
 */
package pl.weldevo.ui.account.wallpaper;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class WallpaperAccountVM_Factory implements Provider<WallpaperAccountVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public WallpaperAccountVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public WallpaperAccountVM get() {
    // The repository is fetched on every call, so each get() returns a new view model wired to
    // whatever the provider hands out at that moment.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static WallpaperAccountVM_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new WallpaperAccountVM_Factory(diaryRepositoryProvider);
  }

  public static WallpaperAccountVM newInstance(DiaryRepository diaryRepository) {
    return new WallpaperAccountVM(diaryRepository);
  }
}
