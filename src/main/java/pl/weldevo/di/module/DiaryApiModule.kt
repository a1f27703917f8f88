/*
 * Builds the two Retrofit service interfaces as Hilt singletons. Each has its own Retrofit
 * instance and a Moshi converter that uses reflection-based Kotlin adapters. The first takes its
 * base URL from a constant on DiaryService. The second looks its base URL up through PhUtils and
 * falls back to a built-in default.
 */
package pl.weldevo.di.module

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.remote.api.DiaryServiceCollection
import pl.weldevo.utils.PhUtils

@Module
@InstallIn(SingletonComponent::class)
class DiaryApiModule {

    /**
     * Built once per app component, so every injection point shares this client and its converter.
     */
    @Singleton
    @Provides
    fun provideRetrofitService(): DiaryService =
        Retrofit.Builder()
            .baseUrl(DiaryService.URL.DIARY_API_URL)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(
                        KotlinJsonAdapterFactory()
                    ).build()
                )
            )
            .build()
            .create(DiaryService::class.java)

    /**
     * The config lookup runs only on first injection, so later config changes don't reach this
     * singleton; Retrofit's baseUrl rejects a URL whose path doesn't end in a slash.
     */
    @Singleton
    @Provides
    fun provideRetrofitServiceCollection(): DiaryServiceCollection =
        Retrofit.Builder()
            .baseUrl(PhUtils.getConfigValue("collection_api_url", "https://promote-btn.example/"))
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(
                        KotlinJsonAdapterFactory()
                    ).build()
                )
            )
            .build()
            .create(DiaryServiceCollection::class.java)



}
