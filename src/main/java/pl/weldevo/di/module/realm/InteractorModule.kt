/*
 * Provides the app-wide DatabaseInteractor as a singleton, built on the Realm instance that
 * RealmModule supplies.
 */
package pl.weldevo.di.module.realm

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.realm.Realm

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class InteractorModule {

    @Singleton
    @Provides
    fun provideInteractor(realm: Realm): DatabaseInteractor {
        return DatabaseInteractor(realm)
    }
}
