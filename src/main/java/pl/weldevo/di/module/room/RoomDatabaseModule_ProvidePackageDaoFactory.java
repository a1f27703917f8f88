/*
 * Yields PackageDao objects. get() takes a DiaryDatabase from its provider and forwards it,
 * together with the stored RoomDatabaseModule, to the static providePackageDao, which asks the
 * module for the DAO and checks it is not null.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.PackageDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides PackageDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvidePackageDaoFactory implements Provider<PackageDao> {
    private final RoomDatabaseModule module;

    /**
     * Stored as a provider so the database is obtained only at get() time.
     */
    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvidePackageDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PackageDao get() {
        return providePackageDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvidePackageDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvidePackageDaoFactory(module, databaseProvider);
    }

    public static PackageDao providePackageDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // Usable without a factory instance when a database is already at hand; a null from the
        // module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePackageDao(database));
    }
}
