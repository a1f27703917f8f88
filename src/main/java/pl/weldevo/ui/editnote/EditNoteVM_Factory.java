/*
 * Builds EditNoteVM instances on demand: each get() call takes a DiaryRepository from the supplied
 * provider and passes it to the view model's constructor.
 */
package pl.weldevo.ui.editnote;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class EditNoteVM_Factory implements Provider<EditNoteVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public EditNoteVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public EditNoteVM get() {
    return newInstance(diaryRepositoryProvider.get());
  }

  public static EditNoteVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new EditNoteVM_Factory(diaryRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static EditNoteVM newInstance(DiaryRepository diaryRepository) {
    return new EditNoteVM(diaryRepository);
  }
}
