/*
 * Builds MainFragmentViewModel instances from a DiaryRepository Provider that is stored by the
 * constructor or by create. Each get call asks the provider for a repository and passes it to
 * newInstance, which calls the view model's constructor, so every get returns a new view model.
 */
package pl.weldevo.ui.main;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class MainFragmentViewModel_Factory implements Provider<MainFragmentViewModel> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public MainFragmentViewModel_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // The provider is queried on every call, so whether repositories are shared depends on that
    // provider.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new MainFragmentViewModel_Factory(diaryRepositoryProvider);
  }

  public static MainFragmentViewModel newInstance(DiaryRepository diaryRepository) {
    return new MainFragmentViewModel(diaryRepository);
  }
}
