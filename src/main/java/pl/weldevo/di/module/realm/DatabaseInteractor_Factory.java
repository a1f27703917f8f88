/*
 * Builds DatabaseInteractor through its constructor, passing a Realm obtained from realmProvider
 * on each get(). No instance is kept, so every call creates a new interactor.
 */
package pl.weldevo.di.module.realm;

import io.realm.Realm;

import javax.inject.Provider;

public final class DatabaseInteractor_Factory implements Provider<DatabaseInteractor> {
    private final Provider<Realm> realmProvider;

    public DatabaseInteractor_Factory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public DatabaseInteractor get() {
        return newInstance(realmProvider.get());
    }

    public static DatabaseInteractor_Factory create(Provider<Realm> realmProvider) {
        return new DatabaseInteractor_Factory(realmProvider);
    }

    public static DatabaseInteractor newInstance(Realm realm) {
        return new DatabaseInteractor(realm);
    }
}
