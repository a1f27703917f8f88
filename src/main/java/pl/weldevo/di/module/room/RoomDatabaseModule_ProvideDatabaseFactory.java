/*
 * Supplies DiaryDatabase from a RoomDatabaseModule and an Application provider. Each get() takes
 * the Application from its provider and hands it to the static provideDatabase. That method asks
 * the module to build the database and refuses a null result. The DAO factories take this database
 * through their own providers.
 */
package pl.weldevo.di.module.room;

import android.app.Application;
import pl.weldevo.data.local.DiaryDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DiaryDatabase through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideDatabaseFactory implements Provider<DiaryDatabase> {
    private final RoomDatabaseModule module;

    /**
     * The Application is read from this provider on each get(), not captured once at construction.
     */
    private final Provider<Application> applicationProvider;

    public RoomDatabaseModule_ProvideDatabaseFactory(RoomDatabaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiaryDatabase get() {
        return provideDatabase(module, applicationProvider.get());
    }

    public static RoomDatabaseModule_ProvideDatabaseFactory create(RoomDatabaseModule module, Provider<Application> applicationProvider) {
        return new RoomDatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
    }

    public static DiaryDatabase provideDatabase(RoomDatabaseModule instance, Application application) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // no DAO factory ever receives a null database through this path.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
    }
}
