/*
 * Creates NoteVM with a DiaryRepository. get asks the provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package pl.weldevo.ui.note;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class NoteVM_Factory implements Provider<NoteVM>
  {
    private final Provider<DiaryRepository> diaryRepositoryProvider;

    public NoteVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider)
      {
        this.diaryRepositoryProvider=diaryRepositoryProvider;
      }

    @Override
    public NoteVM get()
      {
      return newInstance(diaryRepositoryProvider.get());
      }

    /**
     * Only wraps the provider; no repository is fetched until get is called.
     */
    public static NoteVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider)
      {
      return new NoteVM_Factory(diaryRepositoryProvider);
      }

    public static NoteVM newInstance(DiaryRepository diaryRepository)
      {
      return new NoteVM(diaryRepository);
      }
  }
