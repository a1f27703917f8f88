package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A to-do list; isClicked marks the list whose items are shown.
 */
@Entity(tableName = "diary_todo")
data class TodoList(
    @PrimaryKey(autoGenerate = true) val idTodoList: Int,
    var listToDo: List<TodoItem>,
    var name: String,
    var isClicked: Boolean
) {
    constructor(items: List<TodoItem>, title: String, isActive: Boolean) : this(0, items, title, isActive)
}
