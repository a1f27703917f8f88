/*
 * Builds CollectionDao objects from a RoomDatabaseModule and a DiaryDatabase provider. Each get()
 * reads the provider and then delegates to the static provideCollectionDao. That method calls the
 * module and passes on only a non-null DAO.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.CollectionDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides CollectionDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideCollectionDaoFactory implements Provider<CollectionDao> {
    private final RoomDatabaseModule module;

    /**
     * Read lazily: the database is requested on each get(), not at construction.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideCollectionDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CollectionDao get() {
        // The database is fetched before the module is called, because the module method needs it
        // as its argument.
        return provideCollectionDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideCollectionDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideCollectionDaoFactory(module, databaseProvider);
    }

    public static CollectionDao provideCollectionDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // A null from the module ends in a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideCollectionDao(database));
    }
}
