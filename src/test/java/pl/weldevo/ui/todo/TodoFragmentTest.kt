package pl.weldevo.ui.todo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.data.roommodels.TodoList
import pl.weldevo.ui.rows

@RunWith(RobolectricTestRunner::class)
class TodoFragmentTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /** Read with a time limit, so a read that meets the app's own writes is simply tried again. */
    private fun lists(): List<TodoList> =
        runBlocking { withTimeoutOrNull(2000) { AppComponent.repository().getToDoList().first() } } ?: emptyList()
    private fun listRows() = (app.view(R.id.todoListRecyclerView) as RecyclerView).rows()
    private fun itemRows() = (app.view(R.id.todoItemsRecyclerView) as RecyclerView).rows()
    /**
     * Gives the item names as shown, read from each row's name TextView; the tests check their
     * order as well as their contents.
     */
    private fun itemNames() = itemRows().map { it.findViewById<TextView>(R.id.name).text.toString() }

    /**
     * Opens the add-item form with the floating button, types the name and submits it, then lets
     * the app go idle before the caller reads anything.
     */
    private fun addItem(name: String) {
        app.view(R.id.fabAddTodoItem).performClick()
        (app.view(R.id.newItemToListNameEditText) as EditText).setText(name)
        app.view(R.id.addNewItemListButton).performClick()
        app.idle()
    }

    @Test
    fun aListIsMadeAndItsItemsAddedCheckedEditedAndDeleted() {
        app.start(typeLogin = 3)
        app.view(R.id.todoButton).performClick()
        app.idle()
        assertEquals(R.id.todoFragment, app.destination)

        // At first the list RecyclerView has a single row, which holds the addTodoList control
        // used to create a new list.
        app.eventually({ listRows().size }) { it == 1 }
        listRows()[0].findViewById<View>(R.id.addTodoList).performClick()
        assertEquals(View.VISIBLE, app.view(R.id.addNewListLayout).visibility)
        (app.view(R.id.newListNameEditText) as EditText).setText("Shopping")
        app.view(R.id.addNewListButton).performClick()
        // The condition waits for any stored list, and the assert then needs exactly one, named
        // Shopping.
        assertEquals(listOf("Shopping"), app.eventually({ lists().map { it.name } }) { it.isNotEmpty() })

        addItem("milk")
        // Waits until milk is stored before bread is added, so the expected stored and shown order
        // is milk, then bread.
        app.eventually({ lists().single().listToDo.size }) { it == 1 }
        addItem("bread")
        assertEquals(listOf("milk", "bread"), app.eventually({ app.idle(); itemNames() }) { it.size == 2 })

        // Row 0 is milk here, and clicking its backDoneClick view marks it done; the stored flags
        // stay in insertion order, so they become [true, false].
        itemRows()[0].findViewById<View>(R.id.backDoneClick).performClick()
        assertEquals(listOf(true, false), app.eventually({ lists().single().listToDo.map { it.done } }) { it[0] })

        // On screen the done item moves below the open one, so the rows read bread, milk and row 0
        // is now bread.
        app.eventually({ app.idle(); itemNames() }) { it == listOf("bread", "milk") }
        // A click on an item's row reopens the form filled with that item's name. Submitting the
        // form renames the item instead of adding one, so storage holds milk, rye bread with milk
        // still first.
        itemRows()[0].findViewById<View>(R.id.root).performClick()
        assertEquals("bread", (app.view(R.id.newItemToListNameEditText) as EditText).text.toString())
        (app.view(R.id.newItemToListNameEditText) as EditText).setText("rye bread")
        app.view(R.id.addNewItemListButton).performClick()
        assertEquals(listOf("milk", "rye bread"), app.eventually({ lists().single().listToDo.map { it.name } }) { "rye bread" in it })

        app.eventually({ app.idle(); itemNames() }) { it.contains("rye bread") }
        // The row is picked by its text because the shown order no longer matches storage; a long
        // click on it deletes that item.
        itemRows().first { it.findViewById<TextView>(R.id.name).text == "milk" }.findViewById<View>(R.id.root).performLongClick()
        assertEquals(listOf("rye bread"), app.eventually({ lists().single().listToDo.map { it.name } }) { it.size == 1 })

        // The list RecyclerView now has two rows, with the Shopping list second. A long click on
        // it opens a dialog whose deleteNote view deletes the list, so no list is left stored.
        app.eventually({ app.idle(); listRows().size }) { it == 2 }
        listRows()[1].findViewById<View>(R.id.root).performLongClick()
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.deleteNote).performClick()
        assertEquals(0, app.eventually({ lists().size }) { it == 0 })
    }

    @Test
    fun anItemAddedAfterBackingOutOfTheFormGoesToANewDefaultList() {
        app.start(typeLogin = 3)
        app.view(R.id.todoButton).performClick()
        app.idle()
        // Opening the form and pressing back hides the add-item layout. An item added afterwards,
        // with no list yet, creates a list named by R.string.default_list_name that holds that
        // item.
        app.view(R.id.fabAddTodoItem).performClick()
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, app.view(R.id.addNewItemToListLayout).visibility)
        addItem("milk")
        // single() fails the test if more than one list was created.
        val list = app.eventually({ lists() }) { it.isNotEmpty() }.single()
        assertEquals(app.activity.getString(R.string.default_list_name), list.name)
        assertEquals(listOf("milk"), app.eventually({ lists().single().listToDo.map { it.name } }) { it.isNotEmpty() })
    }
}
