/*
 * Builds MenuViewModel from a shared-preferences module and a diary repository. get() draws both
 * from their providers and calls newInstance. create() wraps the providers in a new factory, and
 * newInstance serves callers that already hold both dependencies.
 */
package pl.weldevo.ui.menu;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;
import pl.weldevo.di.module.SharedPreferencesModule;

public final class MenuViewModel_Factory implements Provider<MenuViewModel> {
  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public MenuViewModel_Factory(Provider<SharedPreferencesModule> sharedPreferencesModuleProvider,
      Provider<DiaryRepository> diaryRepositoryProvider) {
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Both providers are queried on every call, so repeated get() calls may or may not share
    // instances, depending on the providers' scoping.
    return newInstance(sharedPreferencesModuleProvider.get(), diaryRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider,
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new MenuViewModel_Factory(sharedPreferencesModuleProvider, diaryRepositoryProvider);
  }

  public static MenuViewModel newInstance(SharedPreferencesModule sharedPreferencesModule,
      DiaryRepository diaryRepository) {
    return new MenuViewModel(sharedPreferencesModule, diaryRepository);
  }
}
