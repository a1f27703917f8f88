/*
 * Turns a RoomDatabaseModule and a source of DiaryDatabase into BackgroundDao objects. get() first
 * pulls a database from its provider, then passes the module and the database to the static
 * provideBackgroundDao, which asks the module for the DAO and rejects a null result.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.BackgroundDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides BackgroundDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideBackgroundDaoFactory implements Provider<BackgroundDao> {
    private final RoomDatabaseModule module;

    /**
     * Kept as a provider rather than as a database, so the database is fetched only when get()
     * runs, not when the factory is built.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideBackgroundDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BackgroundDao get() {
        return provideBackgroundDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideBackgroundDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideBackgroundDaoFactory(module, databaseProvider);
    }

    public static BackgroundDao provideBackgroundDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a missing DAO fails here rather than at the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideBackgroundDao(database));
    }
}
