/*
 * A to-do entry stored in diary_todo_item; leaving idTodoItem at 0 lets Room assign the key on
 * insert.
 */
package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diary_todo_item")
data class TodoItem(
    @PrimaryKey(autoGenerate = true) val idTodoItem: Int = 0,
    var done: Boolean = false,
    var name: String = ""
)
