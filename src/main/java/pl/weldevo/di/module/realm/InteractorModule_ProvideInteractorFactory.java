/*
 * Obtains a DatabaseInteractor through InteractorModule.provideInteractor rather than through the
 * DatabaseInteractor constructor. Each get() first resolves a Realm from realmProvider and then
 * passes both the stored module and that Realm to the static provideInteractor.
 */
package pl.weldevo.di.module.realm;

import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class InteractorModule_ProvideInteractorFactory implements Provider<DatabaseInteractor> {
    private final InteractorModule module;

    private final Provider<Realm> realmProvider;

    public InteractorModule_ProvideInteractorFactory(InteractorModule module,
                                                     Provider<Realm> realmProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
    }

    @Override
    public DatabaseInteractor get() {
        // The Realm is fetched before the module method runs, so a failure in realmProvider stops
        // the call before provideInteractor is reached.
        return provideInteractor(module, realmProvider.get());
    }

    public static InteractorModule_ProvideInteractorFactory create(InteractorModule module,
                                                                   Provider<Realm> realmProvider) {
        return new InteractorModule_ProvideInteractorFactory(module, realmProvider);
    }

    public static DatabaseInteractor provideInteractor(InteractorModule instance, Realm realm) {
        // checkNotNullFromProvides makes a null result from the module method fail here with
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(realm));
    }
}
