/*
 * Supplies statistics view models by resolving the diary repository from its provider on every get
 * call and passing it to the view model's constructor.
 */
package pl.weldevo.ui.account.statistics;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsVM_Factory implements Provider<StatisticsVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public StatisticsVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public StatisticsVM get() {
    return newInstance(diaryRepositoryProvider.get());
  }

  public static StatisticsVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new StatisticsVM_Factory(diaryRepositoryProvider);
  }

  // Builds a view model from a repository the caller already holds, skipping the provider; get
  // delegates here after resolving one.
  public static StatisticsVM newInstance(DiaryRepository diaryRepository) {
    return new StatisticsVM(diaryRepository);
  }
}
