/*
 * Wires RoomDatabaseModule and a DiaryDatabase provider into NoteDao creation. get() fetches the
 * database and delegates to the static provideNoteDao, which calls the module and rejects null.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.NoteDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides NoteDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideNoteDaoFactory implements Provider<NoteDao> {
    private final RoomDatabaseModule module;

    /**
     * The database is fetched through this provider on every get(), so constructing the factory
     * does no database work.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideNoteDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NoteDao get() {
        return provideNoteDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideNoteDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideNoteDaoFactory(module, databaseProvider);
    }

    public static NoteDao provideNoteDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // The null check turns a null from the module into a NullPointerException right here.
        return Preconditions.checkNotNullFromProvides(instance.provideNoteDao(database));
    }
}
