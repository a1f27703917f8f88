/*
 * Produces EmoticonDao by pulling a DiaryDatabase from its provider inside get(). It then passes
 * the database and the module to the static provideEmoticonDao, which calls the module and guards
 * against a null result.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.EmoticonDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides EmoticonDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideEmoticonDaoFactory implements Provider<EmoticonDao> {
    private final RoomDatabaseModule module;

    /**
     * The database source is stored unread; the database is requested only when get() runs.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideEmoticonDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public EmoticonDao get() {
        return provideEmoticonDao(module, databaseProvider.get());
    }

    /**
     * Each call builds a new factory; nothing is cached at this level.
     */
    public static RoomDatabaseModule_ProvideEmoticonDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideEmoticonDaoFactory(module, databaseProvider);
    }

    public static EmoticonDao provideEmoticonDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // Throws a NullPointerException if the module's provideEmoticonDao returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideEmoticonDao(database));
    }
}
