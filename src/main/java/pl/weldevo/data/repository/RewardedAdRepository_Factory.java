/*
 * Supplies a new RewardedAdRepository on every get(): it takes the current Context from its
 * provider and passes it to the constructor through newInstance, and it caches nothing.
 */
package pl.weldevo.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class RewardedAdRepository_Factory implements Provider<RewardedAdRepository> {
    private final Provider<Context> contextProvider;

    public RewardedAdRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RewardedAdRepository get() {
        return newInstance(contextProvider.get());
    }

    public static RewardedAdRepository_Factory create(Provider<Context> contextProvider) {
        return new RewardedAdRepository_Factory(contextProvider);
    }

    public static RewardedAdRepository newInstance(Context context) {
        return new RewardedAdRepository(context);
    }
}
