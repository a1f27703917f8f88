/*
 * Registers the DiaryDatabase and each of its data access objects with Hilt's application-wide
 * component, so any injected class can request a DAO type directly. Every DAO provider takes the
 * database as its parameter, so Dagger resolves the database provider first and then calls the
 * matching getter on it. All providers are scoped @Singleton, so within one SingletonComponent the
 * database and each DAO are created once and shared by every injection site.
 */
package pl.weldevo.di.module.room

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.weldevo.data.local.DiaryDatabase
import pl.weldevo.data.local.dao.AvatarDao
import pl.weldevo.data.local.dao.BackgroundDao
import pl.weldevo.data.local.dao.CollectionDao
import pl.weldevo.data.local.dao.ComicsDao
import pl.weldevo.data.local.dao.EmoticonDao
import pl.weldevo.data.local.dao.NoteDao
import pl.weldevo.data.local.dao.PackageDao
import pl.weldevo.data.local.dao.SettingsApplicationDao
import pl.weldevo.data.local.dao.StickerDao
import pl.weldevo.data.local.dao.ToDoDao
import pl.weldevo.data.local.dao.ToDoItemDao
import pl.weldevo.data.local.dao.UserDao
import pl.weldevo.data.local.dao.WallpaperDao

@Module
@InstallIn(SingletonComponent::class)
class RoomDatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(application: Application): DiaryDatabase = DiaryDatabase.getInstance(application)

    /**
     * Every provider from here down only forwards to one getter on the injected database. Adding a
     * DAO therefore means adding its getter to DiaryDatabase and a matching provider here.
     */
    @Singleton
    @Provides
    fun provideAvatarDao(database: DiaryDatabase): AvatarDao = database.getAvatarDao()

    @Singleton
    @Provides
    fun provideBackgroundDao(database: DiaryDatabase): BackgroundDao = database.getBackgroundDao()

    @Singleton
    @Provides
    fun provideNoteDao(database: DiaryDatabase): NoteDao = database.getNoteDao()

    @Singleton
    @Provides
    fun provideUserDao(database: DiaryDatabase): UserDao = database.getUserDao()

    @Singleton
    @Provides
    fun provideStickerDao(database: DiaryDatabase): StickerDao = database.getStickerDao()

    @Singleton
    @Provides
    fun provideComicsDao(database: DiaryDatabase): ComicsDao = database.getComicsDao()

    @Singleton
    @Provides
    fun provideCollectionDao(database: DiaryDatabase): CollectionDao = database.getCollectionDao()

    @Singleton
    @Provides
    fun provideSettingsApplicationDao(database: DiaryDatabase): SettingsApplicationDao = database.getSettingsApplicationDao()

    @Singleton
    @Provides
    fun provideEmoticonDao(database: DiaryDatabase): EmoticonDao = database.getEmoticonDao()

    @Singleton
    @Provides
    fun provideWallpaperDao(database: DiaryDatabase): WallpaperDao = database.getWallpaperDao()

    @Singleton
    @Provides
    fun providePackageDao(database: DiaryDatabase): PackageDao = database.getPackageDao()

    @Singleton
    @Provides
    fun provideToDoItemDao(database: DiaryDatabase): ToDoItemDao = database.getToDoItemDao()

    @Singleton
    @Provides
    fun provideToDoDao(database: DiaryDatabase): ToDoDao = database.getToDoDao()

}
