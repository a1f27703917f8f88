/*
 * Builds BackgroundAccountVM instances. get fetches a DiaryRepository from the stored provider and
 * passes it to newInstance, which calls the constructor; create only wraps the provider.
 */
package pl.weldevo.ui.account.background;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class BackgroundAccountVM_Factory implements Provider {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public BackgroundAccountVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public BackgroundAccountVM get() {
    // The repository is resolved on each call, so every get returns a new view model rather than a
    // cached one.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static BackgroundAccountVM_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new BackgroundAccountVM_Factory(diaryRepositoryProvider);
  }

  public static BackgroundAccountVM newInstance(DiaryRepository diaryRepository) {
    return new BackgroundAccountVM(diaryRepository);
  }
}
