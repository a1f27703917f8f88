/*
 * Creates BackgroundVM instances: each get() call asks the DiaryRepository provider for a
 * repository and passes whatever it returns to the view model's constructor.
 */
package pl.weldevo.ui.editnote.background;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class BackgroundVM_Factory implements Provider<BackgroundVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public BackgroundVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public BackgroundVM get() {
    return newInstance(diaryRepositoryProvider.get());
  }

  public static BackgroundVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new BackgroundVM_Factory(diaryRepositoryProvider);
  }

  /**
   * Builds the view model straight from an existing repository, without going through any
   * provider.
   */
  public static BackgroundVM newInstance(DiaryRepository diaryRepository) {
    return new BackgroundVM(diaryRepository);
  }
}
