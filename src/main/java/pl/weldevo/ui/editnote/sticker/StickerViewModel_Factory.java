/*
 * Creates StickerViewModel instances for Dagger, taking a DiaryRepository from the provider on
 * each get and passing it to the constructor through newInstance.
 */
package pl.weldevo.ui.editnote.sticker;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class StickerViewModel_Factory implements Provider<StickerViewModel> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public StickerViewModel_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public StickerViewModel get() {
    return newInstance(diaryRepositoryProvider.get());
  }

  public static StickerViewModel_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new StickerViewModel_Factory(diaryRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the view model without a factory
   * instance.
   */
  public static StickerViewModel newInstance(DiaryRepository diaryRepository) {
    return new StickerViewModel(diaryRepository);
  }
}
