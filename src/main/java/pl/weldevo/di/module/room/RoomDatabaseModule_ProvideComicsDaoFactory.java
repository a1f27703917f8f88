/*
 * Supplies ComicsDao by combining a RoomDatabaseModule with a DiaryDatabase taken from a provider
 * at get() time. The static provideComicsDao does the real work: it calls the module and checks
 * the result for null.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.ComicsDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ComicsDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideComicsDaoFactory implements Provider<ComicsDao> {
    private final RoomDatabaseModule module;

    /**
     * The database source is held as a provider, so nothing touches the database until get() is
     * called.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideComicsDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ComicsDao get() {
        return provideComicsDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideComicsDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideComicsDaoFactory(module, databaseProvider);
    }

    public static ComicsDao provideComicsDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // Static, so it can be called with a database already in hand, without building a factory;
        // a null DAO throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideComicsDao(database));
    }
}
