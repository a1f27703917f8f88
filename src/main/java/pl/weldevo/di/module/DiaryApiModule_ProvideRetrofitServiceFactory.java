/*
 * Adapts DiaryApiModule.provideRetrofitService to a Provider<DiaryService>, calling the module
 * method on every get() and caching nothing in this class.
 */
package pl.weldevo.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.data.remote.api.DiaryService;

public final class DiaryApiModule_ProvideRetrofitServiceFactory implements Provider<DiaryService> {
    private final DiaryApiModule module;

    public DiaryApiModule_ProvideRetrofitServiceFactory(DiaryApiModule module) {
        this.module = module;
    }

    @Override
    public DiaryService get() {
        return provideRetrofitService(module);
    }

    public static DiaryApiModule_ProvideRetrofitServiceFactory create(DiaryApiModule module) {
        return new DiaryApiModule_ProvideRetrofitServiceFactory(module);
    }

    public static DiaryService provideRetrofitService(DiaryApiModule instance) {
        // A null from the module method becomes an immediate NullPointerException rather than a
        // null service handed onward.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService());
    }
}
