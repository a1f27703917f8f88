/*
 * Produces the RealmConfiguration by calling RealmModule.provideRealmConfiguration with a Context.
 * Each get() resolves the Context from its provider and calls the module method again, so this
 * class neither caches nor reuses a configuration. Its output is the kind of value that a
 * Realm-producing factory consumes through a Provider<RealmConfiguration>.
 */
package pl.weldevo.di.module.realm;

import android.content.Context;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmModule_ProvideRealmConfigurationFactory implements Provider<RealmConfiguration> {
    private final RealmModule module;

    private final Provider<Context> contextProvider;

    public RealmModule_ProvideRealmConfigurationFactory(RealmModule module,
                                                        Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RealmConfiguration get() {
        // The Context is resolved before the module method runs; if contextProvider throws,
        // provideRealmConfiguration is never called.
        return provideRealmConfiguration(module, contextProvider.get());
    }

    public static RealmModule_ProvideRealmConfigurationFactory create(RealmModule module,
                                                                      Provider<Context> contextProvider) {
        return new RealmModule_ProvideRealmConfigurationFactory(module, contextProvider);
    }

    public static RealmConfiguration provideRealmConfiguration(RealmModule instance,
                                                               Context context) {
        // A null configuration from the module method is turned into an immediate
        // NullPointerException here rather than reaching the code that opens Realm.
        return Preconditions.checkNotNullFromProvides(instance.provideRealmConfiguration(context));
    }
}
