/*
 * Runs a two-level to-do screen: a horizontal strip of list names, and below it the items of
 * whichever list is marked clicked, both fed from one view-model flow. Each emission rebuilds the
 * strip with a leading add-list entry, toggles the empty-state views and pushes the clicked list's
 * items into the second adapter while recording its id as the active list. Two overlay panels, one
 * for a new list and one for an item, share visibility with the back handler. The item panel's
 * single button is rebound between add and edit modes, so every path that closes an edit must
 * restore the add handler.
 */
package pl.weldevo.ui.todo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.data.roommodels.TodoItem
import pl.weldevo.ui.editnote.hashtag.hideKeyboard
import pl.weldevo.ui.main.TopRoundImageView
import pl.weldevo.ui.mainactivity.MainActivity

@AndroidEntryPoint
class TodoFragment : Hilt_TodoFragment() {

    /**
     * Last keyboard state seen by the layout listener, so the visibility callback fires only on a
     * change, not on every layout pass.
     */
    private var isKeyboardShowing = false
    /**
     * Built with the fragment rather than the view, so both adapters outlive view recreation and
     * are reattached in initListToDoRecyclerView.
     */
    private val adapterListName = ToDoListAdapter(::addNewToDoList, ::removeListToDo, ::listClick)
    private val adapterItemList = ToDoListItemAdapter(::onItemClicked, ::onItemCheckClicked, ::onItemLongClicked)
    private val todoVM: ToDoVM by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_todo, container, false)

        initClickListener(view)
        initListToDoRecyclerView(view)
        observe(view)
        initKeyboardListener(view)

        callbackOnBackPressed()

        return view
    }

    private fun callbackOnBackPressed() {
        // Enabled from the start and tied to viewLifecycleOwner, so the dispatcher drops it when
        // the view is destroyed and a new one is added on the next onCreateView.
        val callback: OnBackPressedCallback = object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If either panel is open, back only closes both panels and rebinds the add
                // handler, which also cancels an edit begun in onItemClicked; otherwise it leaves
                // the screen.
                if (requireView().findViewById<ConstraintLayout>(R.id.addNewItemToListLayout).visibility == View.VISIBLE
                    ||
                    requireView().findViewById<ConstraintLayout>(R.id.addNewListLayout).visibility == View.VISIBLE){

                    requireView().findViewById<ConstraintLayout>(R.id.addNewItemToListLayout).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.addNewListLayout).visibility = View.GONE

                    initClickAddNewItem(requireView())
                    } else {
                    findNavController().popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initClickAddNewItem(view: View) {
        view.findViewById<TextView>(R.id.addNewItemListButton).setOnClickListener {
            val nameEditText = requireView().findViewById<EditText>(R.id.newItemToListNameEditText)
            // With no active list, the view model gets the localized default name alongside the
            // item text, so it has a list name to use; otherwise the text goes to the active list.
            if (todoVM.activeList == null) todoVM.addNewItemToListAddList(
                nameEditText.text.toString(),
                resources.getString(R.string.default_list_name)
            )
            else todoVM.addNewItemToList(nameEditText.text.toString())

            // Clearing the field before hiding the panel keeps old text from showing the next time
            // the panel opens.
            nameEditText.setText("")
            hideKeyboard(nameEditText)
            requireView().findViewById<ConstraintLayout>(R.id.addNewItemToListLayout).visibility = View.GONE
        }
    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.backButtonTodo).setOnClickListener {
            findNavController().popBackStack()
        }

        view.findViewById<ShapeableImageView>(R.id.fabAddTodoItem).setOnClickListener {
            addNewItemToToDoList()
        }

        view.findViewById<TextView>(R.id.addNewListButton).setOnClickListener {
            val nameEditText = view.findViewById<EditText>(R.id.newListNameEditText)
            todoVM.addNewList(nameEditText.text.toString())

            nameEditText.setText("")
            hideKeyboard(nameEditText)
            requireView().findViewById<ConstraintLayout>(R.id.addNewListLayout).visibility = View.GONE
        }

        // Sets the add-mode handler that onItemClicked later replaces and the back handler and
        // edit-save path restore.
        initClickAddNewItem(view)
    }

    private fun initKeyboardListener(view: View) {
        view.findViewById<ConstraintLayout>(R.id.rootToDo).viewTreeObserver.addOnGlobalLayoutListener {
            // The keyboard counts as shown while the root view is taller than twice the test view.
            val heightDiff = view.findViewById<ConstraintLayout>(R.id.rootToDo).rootView.height -
                    view.findViewById<TopRoundImageView>(R.id.keyboardTest).height * 2
            // Only a sign change between positive and non-positive counts; for example, two passes
            // that both give 300 produce one callback, not two.
            if (heightDiff > 0) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(isKeyboardShowing)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    onKeyboardVisibilityChanged(isKeyboardShowing)
                }
            }
        }
    }

    private fun initListToDoRecyclerView(view: View) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view.findViewById<RecyclerView>(R.id.todoListRecyclerView).adapter = adapterListName
        // Animations are switched off on both lists, so each full resubmission from observe
        // redraws without item animations.
        view.findViewById<RecyclerView>(R.id.todoListRecyclerView).animation = null
        view.findViewById<RecyclerView>(R.id.todoListRecyclerView).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.todoListRecyclerView).itemAnimator = null

        view.findViewById<RecyclerView>(R.id.todoItemsRecyclerView).adapter = adapterItemList
        view.findViewById<RecyclerView>(R.id.todoItemsRecyclerView).animation = null
        view.findViewById<RecyclerView>(R.id.todoItemsRecyclerView).itemAnimator = null
        view.findViewById<RecyclerView>(R.id.todoItemsRecyclerView).layoutManager =
            LinearLayoutManager(context)
    }

    private fun observe(view: View) {
        // The flow is wrapped as LiveData observed with viewLifecycleOwner, so updates stop while
        // the view is gone and resume for the new view.
        val dataFlow = todoVM.toDoList.asLiveData()

        dataFlow.observe(viewLifecycleOwner) { listOfToDoLists ->

            val listToDoLists: MutableList<ListToDoItem> = listOfToDoLists.map {
                ListToDoItem.ToDoListItemName(it)
            }.toMutableList()

            // The check runs before the header is inserted, so the header is not counted: zero
            // lists shows the empty-state views and the strip holds only the add entry.
            if (listToDoLists.size > 0) {
                view.findViewById<ImageView>(R.id.arrowEmptyState).visibility = View.GONE
                view.findViewById<TextView>(R.id.emptyStateText).visibility = View.GONE
                view.findViewById<ImageView>(R.id.iconEmptyState).visibility = View.GONE
            } else {
                view.findViewById<ImageView>(R.id.arrowEmptyState).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.emptyStateText).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iconEmptyState).visibility = View.VISIBLE
            }

            // The add-list entry always sits at position 0, ahead of every real list.
            listToDoLists.add(0, ListToDoItem.AddToDoList)

            adapterListName.addHeaderAndSubmitList(listToDoLists)

            // Every clicked list submits its items in turn, so if several were flagged the last
            // one wins; if none is, the item adapter and activeList keep their previous values.
            listToDoLists.forEach {
                if (it is ListToDoItem.ToDoListItemName) {
                    val list = it.todoList
                    if (list.isClicked) {
                        // sortedBy on a Boolean puts false before true, so unfinished items come
                        // first, and the stable sort keeps their stored order within each group.
                        val listOfToDoItems = list.listToDo.sortedBy { it.done }
                        adapterItemList.submitList(listOfToDoItems)
                        todoVM.activeList = list.idTodoList
                    }
                }
            }
        }
    }


    private fun addNewItemToToDoList() {
        requireView().findViewById<ConstraintLayout>(R.id.addNewItemToListLayout).visibility = View.VISIBLE
    }

    private fun addNewToDoList() {
        requireView().findViewById<ConstraintLayout>(R.id.addNewListLayout).visibility = View.VISIBLE
    }


    private fun onKeyboardVisibilityChanged(isShow: Boolean) {
        try {
            (activity as MainActivity)
        } catch (e: Exception) {
        }
    }

    /**
     * Only forwards the id; the highlighted list and its items change when the view model's flow
     * emits again and observe runs.
     */
    private fun listClick(id: Int) {
        todoVM.clickedList(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun removeListToDo(listId: Int) {

        // Without a context the dialog is null, every later call is skipped through the safe
        // calls, and nothing is deleted.
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setContentView(R.layout.delete_dialog_todo)

        val deleteNoteTextView = dialog?.findViewById<TextView>(R.id.deleteNote)
        deleteNoteTextView?.setOnClickListener {
            // When the deleted list is the active one, its items are cleared and activeList is
            // reset first, so the next added item goes through the no-active-list path in
            // initClickAddNewItem.
            if (todoVM.activeList != null && listId == todoVM.activeList) {
                adapterItemList.submitList(ArrayList())
                todoVM.activeList = null
            }
            todoVM.removeList(listId)
            dialog?.dismiss()
        }

        val cancelDeleteNoteTextView = dialog?.findViewById<TextView>(R.id.cancelDeleteNote)
        cancelDeleteNoteTextView?.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.show()
    }

    /**
     * Opens the item panel prefilled with the item's name and switches the shared button into edit
     * mode for this item.
     */
    private fun onItemClicked(item: TodoItem) {
        requireView().findViewById<ConstraintLayout>(R.id.addNewItemToListLayout).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.newItemToListNameEditText).setText(item.name)

        // While an item is being edited, the shared add button updates that item instead of adding
        // one. After saving, it goes back to the handler of initClickAddNewItem.
        requireView().findViewById<TextView>(R.id.addNewItemListButton).setOnClickListener {
            val nameEditText = requireView().findViewById<EditText>(R.id.newItemToListNameEditText)
            // The original item and the new text go to the view model, so an empty field is still
            // sent as the new name.
            todoVM.updateItemToList(item, nameEditText.text.toString())

            nameEditText.setText("")
            hideKeyboard(nameEditText)
            requireView().findViewById<ConstraintLayout>(R.id.addNewItemToListLayout).visibility = View.GONE

            initClickAddNewItem(requireView())
        }
    }


    private fun onItemCheckClicked(item: TodoItem) {
        todoVM.checkItem(item.idTodoItem)
    }

    /**
     * A long press deletes the item at once, with no confirmation dialog, unlike list removal.
     */
    private fun onItemLongClicked(item: TodoItem) {
        todoVM.deleteItem(item)
    }

    companion object {
        @JvmStatic
        fun newInstance() = TodoFragment()
    }
}
