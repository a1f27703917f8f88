/*
 * Builds DiaryThemViewModel instances for the dependency graph. create wraps a repository provider
 * in a factory, and each get() takes a repository from that provider and passes it to newInstance,
 * which calls the constructor.
 */
package pl.weldevo.ui.menu.diarythem;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

/**
 * Each get() builds a new DiaryThemViewModel with the repository taken from the provider at that
 * moment.
 */
public final class DiaryThemViewModel_Factory implements Provider<DiaryThemViewModel> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public DiaryThemViewModel_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public DiaryThemViewModel get() {
    return newInstance(diaryRepositoryProvider.get());
  }

  public static DiaryThemViewModel_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new DiaryThemViewModel_Factory(diaryRepositoryProvider);
  }

  /**
   * Static and needs no provider, so a view model can be built from a repository that is already
   * in hand.
   */
  public static DiaryThemViewModel newInstance(DiaryRepository diaryRepository) {
    return new DiaryThemViewModel(diaryRepository);
  }
}
