/*
 * Builds EmoticonVM from a DiaryRepository provider. Each get() asks that provider again and
 * constructs a new view model, while newInstance lets callers pass a repository directly.
 */
package pl.weldevo.ui.editnote.emoticon;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class EmoticonVM_Factory implements Provider {
    private final Provider<DiaryRepository> diaryRepositoryProvider;

    public EmoticonVM_Factory(Provider<DiaryRepository> provider) {
        this.diaryRepositoryProvider = provider;
    }

    public static EmoticonVM_Factory create(Provider<DiaryRepository> provider) {
        return new EmoticonVM_Factory(provider);
    }

    public static EmoticonVM newInstance(DiaryRepository diaryRepository) {
        return new EmoticonVM(diaryRepository);
    }

    public EmoticonVM get() {
        return newInstance(this.diaryRepositoryProvider.get());
    }
}
