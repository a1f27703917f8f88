/*
 * Declares the app's Room database: fourteen entity tables, five type converter classes and
 * thirteen DAO getters, at the version set in DatabaseMigration. getInstance builds one shared
 * instance from the application context. It registers the migrations so a version-1 file is
 * upgraded and not rejected, and returns the same object to every later caller.
 */
package pl.weldevo.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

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
import pl.weldevo.data.roommodels.Avatar
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.CollectionUnicorn
import pl.weldevo.data.roommodels.Comics
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.SettingsApplication
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.Text_
import pl.weldevo.data.roommodels.TodoItem
import pl.weldevo.data.roommodels.TodoList
import pl.weldevo.data.roommodels.UserProfile
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.data.roommodels.converters.AvatarConverter
import pl.weldevo.data.roommodels.converters.ComicsConverter
import pl.weldevo.data.roommodels.converters.Converters
import pl.weldevo.data.roommodels.converters.PackageConverter
import pl.weldevo.data.roommodels.converters.TodoConverter

/**
 * Room generates the implementation from this list. The version must equal the end of the last
 * migration (2), so Room can find a path from older files.
 */
@Database(
    entities = [
        Note::class, Avatar::class, Background::class, Emoticon::class, Sticker::class, Wallpaper::class,
        SettingsApplication::class, Comics::class, Text_::class, Packages::class, UserProfile::class,
        CollectionUnicorn::class, TodoItem::class, TodoList::class
    ],
    version = DatabaseMigration.DB_VERSION
)
/**
 * Converters listed at this level apply to every entity and DAO in the database.
 */
@TypeConverters(Converters::class, AvatarConverter::class, ComicsConverter::class, PackageConverter::class, TodoConverter::class)
abstract class DiaryDatabase : RoomDatabase() {

    abstract fun getNoteDao(): NoteDao
    abstract fun getBackgroundDao(): BackgroundDao
    abstract fun getSettingsApplicationDao(): SettingsApplicationDao
    abstract fun getStickerDao(): StickerDao
    abstract fun getUserDao(): UserDao
    abstract fun getEmoticonDao(): EmoticonDao
    abstract fun getWallpaperDao(): WallpaperDao
    abstract fun getComicsDao(): ComicsDao
    abstract fun getAvatarDao(): AvatarDao
    abstract fun getToDoDao(): ToDoDao
    abstract fun getToDoItemDao(): ToDoItemDao
    abstract fun getPackageDao(): PackageDao
    abstract fun getCollectionDao(): CollectionDao

    companion object {
        /**
         * File name on disk; a different name would open a separate, empty database.
         */
        const val DB_NAME = "diary_database"

        /**
         * Volatile makes a write by one thread visible to threads reading outside the lock, which
         * the first null check relies on.
         */
        @Volatile
        private var INSTANCE: DiaryDatabase? = null

        fun getInstance(context: Context): DiaryDatabase {
            // Double-checked locking: once built, the unlocked read returns at once. The second
            // check inside synchronized stops two threads that both saw null from building two
            // databases.
            return INSTANCE ?: synchronized(this) {
                // Uses the application context so the singleton does not keep a caller's Activity
                // alive.
                INSTANCE ?: context.applicationContext.let {
                    Room.databaseBuilder(it, DiaryDatabase::class.java, DB_NAME)
                        .addMigrations(*DatabaseMigration.MIGRATIONS)
                        .build()
                        .apply {
                            // Set before the lock is released, so a waiting thread's second check
                            // finds it.
                            INSTANCE = this
                        }
                }
            }
        }
    }
}
