/*
 * Supplies an AvatarDao by asking the injected DiaryDatabase provider for the database and passing
 * it to the module's provideAvatarDao. create and the static provideAvatarDao let callers reach
 * the same step without holding a factory instance.
 */
package pl.weldevo.di.module.room;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.AvatarDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AvatarDao through RoomDatabaseModule. Every get() calls the module method again; the
 * component's scoped provider keeps the single instance.
 */
public final class RoomDatabaseModule_ProvideAvatarDaoFactory implements Provider<AvatarDao> {
    private final RoomDatabaseModule module;

    private final Provider<DiaryDatabase> databaseProvider;

    public RoomDatabaseModule_ProvideAvatarDaoFactory(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AvatarDao get() {
        // Fetches the database on each call before handing it on, so the database provider's own
        // scoping decides whether the database is shared.
        return provideAvatarDao(module, databaseProvider.get());
    }

    public static RoomDatabaseModule_ProvideAvatarDaoFactory create(RoomDatabaseModule module, Provider<DiaryDatabase> databaseProvider) {
        return new RoomDatabaseModule_ProvideAvatarDaoFactory(module, databaseProvider);
    }

    public static AvatarDao provideAvatarDao(RoomDatabaseModule instance, DiaryDatabase database) {
        // A null returned by the module throws a NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAvatarDao(database));
    }
}
