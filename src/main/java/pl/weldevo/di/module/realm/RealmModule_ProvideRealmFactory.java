/*
 * Supplies a Realm by passing a RealmConfiguration from realmConfigurationProvider to
 * RealmModule.provideRealm. Each get() resolves the configuration first and then calls the module
 * method again. Any reuse of one Realm across calls is therefore up to the module or the scoping
 * of the caller, not this class.
 */
package pl.weldevo.di.module.realm;

import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmModule_ProvideRealmFactory implements Provider<Realm> {
    private final RealmModule module;

    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmModule_ProvideRealmFactory(RealmModule module,
                                           Provider<RealmConfiguration> realmConfigurationProvider) {
        this.module = module;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    @Override
    public Realm get() {
        // The configuration is obtained on every call, so a change in what
        // realmConfigurationProvider returns takes effect on the next get().
        return provideRealm(module, realmConfigurationProvider.get());
    }

    public static RealmModule_ProvideRealmFactory create(RealmModule module,
                                                         Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RealmModule_ProvideRealmFactory(module, realmConfigurationProvider);
    }

    public static Realm provideRealm(RealmModule instance,
                                     RealmConfiguration realmConfiguration) {
        // checkNotNullFromProvides throws NullPointerException if provideRealm returns null, so
        // consumers such as DatabaseInteractor never receive a null Realm.
        return Preconditions.checkNotNullFromProvides(instance.provideRealm(realmConfiguration));
    }
}
