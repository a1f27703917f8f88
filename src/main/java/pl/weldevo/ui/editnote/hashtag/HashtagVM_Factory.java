/*
 * Creates HashtagVM from a DiaryRepository provider. Each get() fetches a repository from that
 * provider and builds a new view model, and newInstance accepts a repository directly.
 */
package pl.weldevo.ui.editnote.hashtag;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class HashtagVM_Factory implements Provider {
    private final Provider<DiaryRepository> diaryRepositoryProvider;

    public HashtagVM_Factory(Provider<DiaryRepository> provider) {
        this.diaryRepositoryProvider = provider;
    }

    public static HashtagVM_Factory create(Provider<DiaryRepository> provider) {
        return new HashtagVM_Factory(provider);
    }

    public static HashtagVM newInstance(DiaryRepository diaryRepository) {
        return new HashtagVM(diaryRepository);
    }

    public HashtagVM get() {
        return newInstance(this.diaryRepositoryProvider.get());
    }
}
