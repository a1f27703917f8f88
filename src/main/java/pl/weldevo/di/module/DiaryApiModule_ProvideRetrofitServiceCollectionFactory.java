/*
 * Adapts DiaryApiModule.provideRetrofitServiceCollection to a Provider<DiaryServiceCollection>.
 * Each get() calls the module method on the stored module again, so reuse of one service object
 * depends on the module itself.
 */
package pl.weldevo.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.data.remote.api.DiaryServiceCollection;

public final class DiaryApiModule_ProvideRetrofitServiceCollectionFactory implements Provider<DiaryServiceCollection> {
    private final DiaryApiModule module;

    public DiaryApiModule_ProvideRetrofitServiceCollectionFactory(DiaryApiModule module) {
        this.module = module;
    }

    @Override
    public DiaryServiceCollection get() {
        return provideRetrofitServiceCollection(module);
    }

    public static DiaryApiModule_ProvideRetrofitServiceCollectionFactory create(
            DiaryApiModule module) {
        return new DiaryApiModule_ProvideRetrofitServiceCollectionFactory(module);
    }

    public static DiaryServiceCollection provideRetrofitServiceCollection(DiaryApiModule instance) {
        // checkNotNullFromProvides throws NullPointerException as soon as the module method
        // returns null, so consumers never receive a null DiaryServiceCollection.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitServiceCollection());
    }
}
