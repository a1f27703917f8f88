/*
 * Builds MainViewModel from four providers. get() pulls a shared-preferences module, a diary
 * repository, a database interactor and a Context, then passes them to newInstance in that order.
 * create() wraps the providers in a new factory. newInstance lets a caller that already holds all
 * four dependencies build the view model without providers.
 */
package pl.weldevo.ui.mainactivity;

import android.content.Context;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;
import pl.weldevo.di.module.SharedPreferencesModule;
import pl.weldevo.di.module.realm.DatabaseInteractor;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  private final Provider<SharedPreferencesModule> sharedPreferencesHelperProvider;

  private final Provider<DiaryRepository> diaryRepositoryProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<Context> contextProvider;

  public MainViewModel_Factory(Provider<SharedPreferencesModule> sharedPreferencesHelperProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Every provider is asked again on each call, so whether two view models share an instance
    // depends on the providers' own scoping, not on this factory.
    return newInstance(sharedPreferencesHelperProvider.get(), diaryRepositoryProvider.get(), databaseInteractorProvider.get(), contextProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<SharedPreferencesModule> sharedPreferencesHelperProvider,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<Context> contextProvider) {
    return new MainViewModel_Factory(sharedPreferencesHelperProvider, diaryRepositoryProvider, databaseInteractorProvider, contextProvider);
  }

  public static MainViewModel newInstance(SharedPreferencesModule sharedPreferencesHelper,
      DiaryRepository diaryRepository, DatabaseInteractor databaseInteractor, Context context) {
    // Argument order must match the MainViewModel constructor's parameter order.
    return new MainViewModel(sharedPreferencesHelper, diaryRepository, databaseInteractor, context);
  }
}
