/*
 * Builds SettingsNoteViewModel instances on demand. Each get pulls a DiaryRepository from the
 * provider and hands it to newInstance, so every call yields a new view model.
 */
package pl.weldevo.ui.menu.settingsnote;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class SettingsNoteViewModel_Factory implements Provider<SettingsNoteViewModel>
  {
    private final Provider<DiaryRepository> diaryRepositoryProvider;

    public SettingsNoteViewModel_Factory(Provider<DiaryRepository> diaryRepositoryProvider)
      {
        this.diaryRepositoryProvider=diaryRepositoryProvider;
      }

    @Override
    public SettingsNoteViewModel get()
      {
      return newInstance(diaryRepositoryProvider.get());
      }

    public static SettingsNoteViewModel_Factory create(
        Provider<DiaryRepository> dRProvider)
      {
      return new SettingsNoteViewModel_Factory(dRProvider);
      }

    /**
     * Static path for callers that already hold a repository, bypassing the provider.
     */
    public static SettingsNoteViewModel newInstance(DiaryRepository diaryRepository)
      {
      return new SettingsNoteViewModel(diaryRepository);
      }
  }
