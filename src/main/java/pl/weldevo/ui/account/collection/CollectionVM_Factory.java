/*
 * Builds CollectionVM instances. get fetches a DiaryRepository from the stored provider and passes
 * it to newInstance, which calls the constructor; create only wraps the provider.
 */
package pl.weldevo.ui.account.collection;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class CollectionVM_Factory implements Provider {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public CollectionVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public CollectionVM get() {
    // The repository is resolved on each call, so every get returns a new view model rather than a
    // cached one.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static CollectionVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new CollectionVM_Factory(diaryRepositoryProvider);
  }

  public static CollectionVM newInstance(DiaryRepository diaryRepository) {
    return new CollectionVM(diaryRepository);
  }
}
