/*
 * Builds ComicsVM instances from a DiaryRepository provider. get() resolves the repository and
 * passes it to newInstance, which is the only place the constructor is called. create offers a
 * static route to the same factory.
 */
package pl.weldevo.ui.comics;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class ComicsVM_Factory implements Provider<ComicsVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public ComicsVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public ComicsVM get() {
    // A repository is requested on every call, so each get() yields a separate view model.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static ComicsVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new ComicsVM_Factory(diaryRepositoryProvider);
  }

  public static ComicsVM newInstance(DiaryRepository diaryRepository) {
    return new ComicsVM(diaryRepository);
  }
}
