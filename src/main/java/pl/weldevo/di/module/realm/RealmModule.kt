package pl.weldevo.di.module.realm

import android.content.Context

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Singleton

@Module
class RealmModule {

    @Singleton
    @Provides
    fun provideRealm(realmConfiguration: RealmConfiguration): Realm =
        try {
            // Throws when no default configuration is set; the fallback opens the provided
            // configuration instead.
            Realm.getDefaultInstance()
        } catch (exception: Exception) {
            Realm.getInstance(realmConfiguration)
        }

    @Singleton
    @Provides
    fun provideRealmConfiguration(context: Context): RealmConfiguration {
        // Realm.init must run before building. Each model change needs a higher schemaVersion
        // handled in MyMigration.
        Realm.init(context)
        return RealmConfiguration.Builder()
            .name(Realm.DEFAULT_REALM_NAME)
            .schemaVersion(4)
            .migration(MyMigration())
            .build()
    }

}
