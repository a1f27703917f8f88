package pl.weldevo.ui.todo

import pl.weldevo.data.roommodels.TodoList

sealed class ListToDoItem {
    abstract val id: Int
    abstract val type: Int
    abstract val toDoListName: TodoList?
    data class ToDoListItemName(val todoList: TodoList) : ListToDoItem() {
        override val id = todoList.idTodoList
        override val type = ToDoListAdapter.ITEM_VIEW_TYPE_ITEM_LIST
        override val toDoListName: TodoList = todoList

    }

    object AddToDoList : ListToDoItem() {
        /**
         * The add row's id is the view-type constant, so it equals any list id with that same
         * value.
         */
        override val id = ToDoListAdapter.ITEM_VIEW_TYPE_ADD
        override val type = ToDoListAdapter.ITEM_VIEW_TYPE_ADD
        /**
         * The add row has no backing list.
         */
        override val toDoListName: TodoList? = null
    }
}
