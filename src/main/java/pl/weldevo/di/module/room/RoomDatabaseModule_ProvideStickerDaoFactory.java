/*
 * Creates StickerDao by reading a DiaryDatabase from its provider in get() and passing it to the
 * static provideStickerDao. That method calls the stored RoomDatabaseModule and verifies the
 * result is not null.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.StickerDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides StickerDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideStickerDaoFactory implements Provider<StickerDao> {
    private final RoomDatabaseModule module;

    /**
     * The provider is read on each get(), so the database is requested anew on every call.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideStickerDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StickerDao get() {
        return provideStickerDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideStickerDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideStickerDaoFactory(module, databaseProvider);
    }

    public static StickerDao provideStickerDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // A null returned by the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideStickerDao(database));
    }
}
