/*
 * Builds WallpaperVM instances by taking a DiaryRepository from its provider on each get call and
 * passing it to the constructor. create wraps a provider, and newInstance lets callers construct
 * the view model from a repository they already hold.
 */
package pl.weldevo.ui.wallpaper;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WallpaperVM_Factory implements Provider<WallpaperVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public WallpaperVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public WallpaperVM get() {
    // Each call constructs a new view model.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static WallpaperVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new WallpaperVM_Factory(diaryRepositoryProvider);
  }

  public static WallpaperVM newInstance(DiaryRepository diaryRepository) {
    return new WallpaperVM(diaryRepository);
  }
}
