/*
 * Builds MyAccountVM instances for dependency injection. get pulls a DiaryRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package pl.weldevo.ui.account;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

public final class MyAccountVM_Factory implements Provider {
  private final Provider<DiaryRepository> repositoryProvider;

  public MyAccountVM_Factory(Provider<DiaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAccountVM get() {
    // The repository is resolved on each call, so every get returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MyAccountVM_Factory create(Provider<DiaryRepository> repositoryProvider) {
    return new MyAccountVM_Factory(repositoryProvider);
  }

  public static MyAccountVM newInstance(DiaryRepository repository) {
    return new MyAccountVM(repository);
  }
}
