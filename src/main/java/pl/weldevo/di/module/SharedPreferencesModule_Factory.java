/*
 * Creates SharedPreferencesModule by calling its constructor with a Context resolved from the
 * provider on each get(). It does not call a provides method, so every call yields a new module
 * instance.
 */
package pl.weldevo.di.module;

import android.content.Context;

import javax.inject.Provider;

public final class SharedPreferencesModule_Factory implements Provider<SharedPreferencesModule> {
    private final Provider<Context> contextProvider;

    public SharedPreferencesModule_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferencesModule get() {
        return newInstance(contextProvider.get());
    }

    public static SharedPreferencesModule_Factory create(Provider<Context> contextProvider) {
        return new SharedPreferencesModule_Factory(contextProvider);
    }

    public static SharedPreferencesModule newInstance(Context context) {
        return new SharedPreferencesModule(context);
    }
}
