/*
 * Builds AvatarVM instances. get fetches a DiaryRepository from the stored provider and hands it
 * to newInstance, which calls the constructor; create only wraps the provider.
 */
package pl.weldevo.ui.account.avatar;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class AvatarVM_Factory implements Provider {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public AvatarVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public AvatarVM get() {
    // Every call to get yields a fresh view model, built with whatever repository the provider
    // returns.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static AvatarVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new AvatarVM_Factory(diaryRepositoryProvider);
  }

  public static AvatarVM newInstance(DiaryRepository diaryRepository) {
    return new AvatarVM(diaryRepository);
  }
}
