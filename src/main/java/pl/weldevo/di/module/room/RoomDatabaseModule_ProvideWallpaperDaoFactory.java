/*
 * Produces WallpaperDao objects. get() takes a DiaryDatabase from its provider and passes it with
 * the stored RoomDatabaseModule to the static provideWallpaperDao, which calls the module and
 * refuses a null DAO.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.WallpaperDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides WallpaperDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideWallpaperDaoFactory implements Provider<WallpaperDao> {
    private final RoomDatabaseModule module;

    /**
     * Stored as a provider, so the database is only requested once get() is called.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideWallpaperDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WallpaperDao get() {
        return provideWallpaperDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideWallpaperDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideWallpaperDaoFactory(module, databaseProvider);
    }

    public static WallpaperDao provideWallpaperDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // Callable directly with a database, skipping the factory; a null from the module throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideWallpaperDao(database));
    }
}
