package pl.weldevo.data.local

import android.content.Context

import androidx.room.l0_2
import androidx.room.m0_2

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

abstract class DiaryDatabase : m0_2() {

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
        const val DB_NAME = "diary_database"

        /**
         * Volatile makes a write from one thread visible to threads that read INSTANCE outside the
         * lock.
         */
        @Volatile
        private var INSTANCE: DiaryDatabase? = null

        fun getInstance(context: Context): DiaryDatabase {
            // INSTANCE is read here without the lock; only the first creation goes through
            // synchronized.
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the shared instance never keeps an Activity
                // or other short-lived context alive.
                context.applicationContext.let {
                    l0_2.a(it, DiaryDatabase::class.java, DB_NAME)
                        .b(*DatabaseMigration.MIGRATIONS)
                        .d()
                        .apply {
                            // Storing the result here lets every later call return this same
                            // object without locking.
                            INSTANCE = this
                        }
                }
            }
        }
    }
}
