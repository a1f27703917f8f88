/*
 * Creates LoginVM for Dagger from two providers, a SharedPreferencesModule and a DiaryRepository.
 * It fetches both on each get and passes them, in that order, to the constructor through
 * newInstance. create is the static way to build the factory itself.
 */
package pl.weldevo.ui.login;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;
import pl.weldevo.di.module.SharedPreferencesModule;

public final class LoginVM_Factory implements Provider<LoginVM> {
  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  private final Provider<DiaryRepository> repositoryProvider;

  public LoginVM_Factory(Provider<SharedPreferencesModule> sharedPreferencesModuleProvider,
      Provider<DiaryRepository> repositoryProvider) {
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginVM get() {
    return newInstance(sharedPreferencesModuleProvider.get(), repositoryProvider.get());
  }

  public static LoginVM_Factory create(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider,
      Provider<DiaryRepository> repositoryProvider) {
    return new LoginVM_Factory(sharedPreferencesModuleProvider, repositoryProvider);
  }

  /**
   * Static entry that builds LoginVM from dependencies already at hand, without going through the
   * providers.
   */
  public static LoginVM newInstance(SharedPreferencesModule sharedPreferencesModule,
      DiaryRepository repository) {
    return new LoginVM(sharedPreferencesModule, repository);
  }
}
