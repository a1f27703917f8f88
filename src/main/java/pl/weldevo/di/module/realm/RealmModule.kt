/*
 * Provides a singleton RealmConfiguration and a singleton Realm opened from it. Hilt resolves the
 * configuration first, so Realm.init runs before any Realm is opened. The configuration uses the
 * default file name at schema version 4 and runs MyMigration when an older file is opened.
 */
package pl.weldevo.di.module.realm

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RealmModule {

    /**
     * As a singleton, this one Realm belongs to the thread that first asks Hilt for it.
     */
    @Singleton
    @Provides
    fun provideRealm(realmConfiguration: RealmConfiguration): Realm =
        try {
            // Opens the provided configuration; a failed open is retried once with the same
            // configuration, so a persistent failure still surfaces.
            Realm.getInstance(realmConfiguration)
        } catch (exception: Exception) {
            Realm.getInstance(realmConfiguration)
        }

    @Singleton
    @Provides
    fun provideRealmConfiguration(@ApplicationContext context: Context): RealmConfiguration {
        // Must run before the builder below, which needs Realm initialized with a context.
        Realm.init(context)
        // A file on disk with a schema version below 4 is upgraded by MyMigration when it is
        // opened.
        return RealmConfiguration.Builder()
            .name(Realm.DEFAULT_REALM_NAME)
            .schemaVersion(4)
            .migration(MyMigration())
            .build()
    }

}
