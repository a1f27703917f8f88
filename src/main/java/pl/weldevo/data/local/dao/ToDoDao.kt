package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.TodoItem
import pl.weldevo.data.roommodels.TodoList

@Dao
interface ToDoDao {
    @Query("SELECT * FROM TodoList")
    fun getToDoList(): Flow<List<TodoList>>

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * Returns the row id Room assigns to the written row.
     */
    fun insertList(todoList: TodoList): Long

    @Query("DELETE FROM TodoList WHERE id = :id")
    fun deleteToDoList(id: Int)

    @Query("SELECT * FROM TodoList WHERE id = :id")
    fun getById(id: Int): TodoList

    @Query("SELECT * FROM TodoList")
    fun getList(): List<TodoList>

    @Query("DELETE FROM TodoList WHERE id = :id")
    fun deleteItemToDoList(id: Int, items: List<TodoItem>)

    fun addItemToList(itemName: TodoItem, id: Int) {
        val todoList = getById(id)
        // Copies the stored items into a new mutable list, so the append does not touch the list
        // object read from the row.
        val toDoList: MutableList<TodoItem> = ArrayList<TodoItem>(todoList.listToDo)
        toDoList.add(itemName)
        todoList.listToDo = toDoList
        insertList(todoList)
    }

    @Query("UPDATE TodoList SET active = :active WHERE id = :id")
    fun setActiveList(id: Int, active: Boolean)

    /**
     * set all clicked on false
     */
    fun clearClicked() {
        val list = getList()
        for (todoList in list) {
            todoList.isClicked = false
            insertList(todoList)
        }
    }

}
