package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.weldevo.data.roommodels.TodoItem

@Dao
interface ToDoItemDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * REPLACE overwrites an item with the same key; returns its rowid.
     */
    fun insertToDoItem(todoItem: TodoItem): Long


    @Query("SELECT * FROM TodoItem WHERE id = :id")
    fun getById(id: Int): TodoItem
}
