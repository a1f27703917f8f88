/*
 * Builds RewardedVM instances by taking a DiaryRepository from its provider on each get call and
 * passing it to the constructor. create wraps a provider, and newInstance lets callers construct
 * the view model from a repository they already hold.
 */
package pl.weldevo.ui.rewarded;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardedVM_Factory implements Provider<RewardedVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public RewardedVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public RewardedVM get() {
    // Each call constructs a new view model.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static RewardedVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new RewardedVM_Factory(diaryRepositoryProvider);
  }

  public static RewardedVM newInstance(DiaryRepository diaryRepository) {
    return new RewardedVM(diaryRepository);
  }
}
