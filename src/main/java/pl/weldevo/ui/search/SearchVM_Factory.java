/*
 * Builds SearchVM instances from a DiaryRepository taken from its provider on every get call.
 * create wraps a provider, and newInstance constructs directly from a repository the caller
 * already has.
 */
package pl.weldevo.ui.search;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchVM_Factory implements Provider<SearchVM> {
  private final Provider<DiaryRepository> repositoryProvider;

  public SearchVM_Factory(Provider<DiaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchVM get() {
    // Each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static SearchVM_Factory create(Provider<DiaryRepository> repositoryProvider) {
    return new SearchVM_Factory(repositoryProvider);
  }

  public static SearchVM newInstance(DiaryRepository repository) {
    return new SearchVM(repository);
  }
}
