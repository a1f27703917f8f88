/*
 * Holds the currently selected to-do list id and forwards list and item edits to DiaryRepository
 * inside launchIO blocks. Item operations use activeList and do nothing while it is null.
 * clickedList, addNewList and addNewItemToListAddList are the only calls that set it.
 */
package pl.weldevo.ui.todo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.TodoItem
import pl.weldevo.data.roommodels.TodoList
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel
import timber.log.Timber

@HiltViewModel
class ToDoVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {
    @Volatile
    var activeList: Int? = null

    /**
     * The getter calls getToDoList on every read instead of caching one flow.
     */
    val toDoList: Flow<List<TodoList>>
        get() = diaryRepository.getToDoList()

    fun clickedList(id: Int) {
        // Set before the repository write, so item calls made right afterwards already target this
        // id.
        activeList = id
        launchIO {
            diaryRepository.setActiveList(id)
        }
    }

    fun addNewItemToListAddList(item: String, listName: String) {
        launchIO {
            val todoList = TodoList(
                items = ArrayList(),
                title = listName,
                isActive = true
            )
            diaryRepository.clearIsClicked()
            // The returned Long is narrowed with toInt, which wraps ids above Int.MAX_VALUE.
            val newId = diaryRepository.addToDoList(todoList).toInt()
            activeList = newId
            diaryRepository.addItemToList(item, newId)
        }
    }

    fun removeList(id: Int) {
        activeList?.toInt()?.let {
        }
        launchIO {
            diaryRepository.deleteToDoList(id)
        }
    }

    fun addNewList(newListName: String) {
        launchIO {
            val todoList = TodoList(
                items = ArrayList(),
                title = newListName,
                isActive = true
            )
            diaryRepository.clearIsClicked()
            val newId = diaryRepository.addToDoList(todoList).toInt()
            activeList = newId
            Timber.d("$newId")
        }
    }

    fun addNewItemToList(itemName: String) {
        launchIO {
            // activeList is read when the coroutine runs, not when the call is made.
            activeList?.let {
                diaryRepository.addItemToList(itemName, it)
            }
        }
    }

    fun checkItem(idTodoItem: Int) {
        launchIO {
            activeList?.let {
                diaryRepository.checkItem(idTodoItem, it)
            }
        }
    }

    fun updateItemToList(todo: TodoItem, name: String) {
        launchIO {
            activeList?.let {
                diaryRepository.updateItemToList(todo, name, it)
            }
        }
    }

    fun deleteItem(todoItem: TodoItem) {
        launchIO {
            // With no list selected, the delete is skipped and nothing reports it.
            activeList?.let {
                diaryRepository.deleteItem(todoItem, it)
            }
        }
    }
}
