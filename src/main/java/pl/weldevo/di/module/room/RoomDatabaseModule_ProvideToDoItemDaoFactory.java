package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.ToDoItemDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ToDoItemDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideToDoItemDaoFactory implements Provider<ToDoItemDao> {
    private final RoomDatabaseModule module;

    /**
     * Kept as a provider, so no database is requested until get() runs.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideToDoItemDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ToDoItemDao get() {
        return provideToDoItemDao(module, databaseProvider.get());
    }

    /**
     * Every call returns a fresh factory wrapping the given module and provider.
     */
    public static RoomDatabaseModule_ProvideToDoItemDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideToDoItemDaoFactory(module, databaseProvider);
    }

    public static ToDoItemDao provideToDoItemDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideToDoItemDao(database));
    }
}
