package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.ToDoDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ToDoDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideToDoDaoFactory implements Provider<ToDoDao> {
    private final RoomDatabaseModule module;

    /**
     * The database is pulled through this provider at get() time, not at construction.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideToDoDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ToDoDao get() {
        return provideToDoDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideToDoDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideToDoDaoFactory(module, databaseProvider);
    }

    public static ToDoDao provideToDoDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // Throws a NullPointerException when the module's provideToDoDao yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideToDoDao(database));
    }
}
