/*
 * Supplies sticker account view models by resolving the diary repository from its provider on
 * every get call and passing it to the view model's constructor.
 */
package pl.weldevo.ui.account.sticker;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerAccountViewModel_Factory implements Provider<StickerAccountViewModel> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public StickerAccountViewModel_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public StickerAccountViewModel get() {
    return newInstance(diaryRepositoryProvider.get());
  }

  public static StickerAccountViewModel_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new StickerAccountViewModel_Factory(diaryRepositoryProvider);
  }

  // Builds a view model from a repository the caller already holds, skipping the provider; get
  // delegates here after resolving one.
  public static StickerAccountViewModel newInstance(DiaryRepository diaryRepository) {
    return new StickerAccountViewModel(diaryRepository);
  }
}
