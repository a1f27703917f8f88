/*
 * Supplies emoticon account view models by resolving the diary repository from its provider on
 * every get call and handing it to the view model's constructor.
 */
package pl.weldevo.ui.account.emoticon;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmoticonAccountVM_Factory implements Provider<EmoticonAccountVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public EmoticonAccountVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public EmoticonAccountVM get() {
    return newInstance(diaryRepositoryProvider.get());
  }

  public static EmoticonAccountVM_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new EmoticonAccountVM_Factory(diaryRepositoryProvider);
  }

  // Builds a view model from a repository the caller already holds, skipping the provider; get
  // delegates here after resolving one.
  public static EmoticonAccountVM newInstance(DiaryRepository diaryRepository) {
    return new EmoticonAccountVM(diaryRepository);
  }
}
