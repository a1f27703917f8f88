/*
 * Provides SettingsApplicationDao from a RoomDatabaseModule and a DiaryDatabase provider. Control
 * runs from get(), which reads the provider, to the static provideSettingsApplicationDao. That
 * method calls the module and lets only a non-null DAO through.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.SettingsApplicationDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides SettingsApplicationDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideSettingsApplicationDaoFactory implements Provider<SettingsApplicationDao> {
    private final RoomDatabaseModule module;

    /**
     * Left unread until get(), so building the factory does not open or create the database.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideSettingsApplicationDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SettingsApplicationDao get() {
        // The order is fixed: the database must be obtained first, since the module method takes
        // it as its only argument.
        return provideSettingsApplicationDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideSettingsApplicationDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideSettingsApplicationDaoFactory(module, databaseProvider);
    }

    public static SettingsApplicationDao provideSettingsApplicationDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // checkNotNullFromProvides throws a NullPointerException instead of handing a null DAO to
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsApplicationDao(database));
    }
}
