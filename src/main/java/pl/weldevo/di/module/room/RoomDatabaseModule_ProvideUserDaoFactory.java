/*
 * Supplies UserDao from a RoomDatabaseModule plus a DiaryDatabase provider. get() reads the
 * database and defers to the static provideUserDao, which asks the module for the DAO and rejects
 * null.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.UserDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides UserDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideUserDaoFactory implements Provider<UserDao> {
    private final RoomDatabaseModule module;

    /**
     * The database is fetched from this provider on each get(), never at construction.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideUserDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UserDao get() {
        return provideUserDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideUserDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
    }

    public static UserDao provideUserDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // A null from the module makes this throw a NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
    }
}
