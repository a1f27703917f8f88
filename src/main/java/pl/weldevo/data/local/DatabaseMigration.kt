package pl.weldevo.data.local

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {
    const val DB_VERSION = 2

    private fun migration12(): Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // todo item
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'diary_todo_item' (" +
                    "`idTodoItem` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                    ")"
            )

            // Each column is added through ALTER TABLE with NOT NULL and a DEFAULT, because SQLite
            // rejects adding a NOT NULL column without one; existing rows get 0 or ''.
            database.execSQL("ALTER TABLE diary_todo_item ADD COLUMN done INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE diary_todo_item ADD COLUMN name TEXT NOT NULL DEFAULT ''")

            // todo category
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'diary_todo' (" +
                    "`idTodoList` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                    ")"
            )
            database.execSQL("ALTER TABLE diary_todo ADD COLUMN listToDo TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE diary_todo ADD COLUMN name TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE diary_todo ADD COLUMN isClicked INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Builds a new array and Migration objects on every read.
     */
    val MIGRATIONS: Array<Migration>
        get() = arrayOf(migration12())
}
