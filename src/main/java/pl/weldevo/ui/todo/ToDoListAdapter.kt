/*
 * Shows to-do lists as RecyclerView rows plus an add-list button row, picked by each item's type.
 * getItemViewType reads that type, onCreateViewHolder turns it into a list-name holder or an
 * add-button holder, and onBindViewHolder hands the matching constructor callbacks to that holder.
 * Clicks and long clicks on a list row pass its id to listClick and removeList, while the add row
 * only calls addToDoList.
 */
package pl.weldevo.ui.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pl.weldevo.R

class ToDoListAdapter(
    private val addToDoList: () -> Unit,
    private val removeList: (id: Int) -> Unit,
    private val listClick: (id: Int) -> Unit
) :
    ListAdapter<ListToDoItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Background scope from which addHeaderAndSubmitList starts its work.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    fun addHeaderAndSubmitList(list: List<ListToDoItem>) {
        adapterScope.launch {
            // ListAdapter expects submitList on the main thread, so the coroutine switches to Main
            // first; the list is submitted unchanged.
            withContext(Dispatchers.Main) {
                submitList(list)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return try {
            getItem(position).type
        } catch (e: Exception) {
            ListToDoItem.AddToDoList.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val tabsItem = getItem(position)
                holder.bind(tabsItem, removeList = removeList, listClick = listClick)
            }
            is AddButtonToDoViewHolder -> holder.bind(addToDoList = addToDoList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type -1 gives the add-button row, and 0 or any other value gives a list-name row.
        return when (viewType) {
            ITEM_VIEW_TYPE_ADD -> AddButtonToDoViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM_LIST -> ViewHolder.from(parent)
            else -> ViewHolder.from(parent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name: TextView = itemView.findViewById(R.id.todoListName)
        val item: ConstraintLayout = itemView.findViewById(R.id.root)


        fun bind(
            list: ListToDoItem,
            removeList: (id: Int) -> Unit,
            listClick: (id: Int) -> Unit
        ) {

            list.toDoListName?.let { toDoList ->
                if (toDoList.isClicked) {
                    name.setBackgroundResource(R.drawable.background_list_todo_clic)
                } else {
                    name.setBackgroundResource(R.drawable.background_list_todo)
                }
                // Names longer than 15 characters keep their first 15 and get "..." appended, so a
                // 20-character name shows as 18 characters, while a 15-character name is shown
                // whole.
                name.text = if (toDoList.name.length > 15) {
                    "${toDoList.name.subSequence(0, 15)}..."
                } else {
                    toDoList.name
                }
            }

            item.setOnLongClickListener {
                removeList(list.id)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }

            item.setOnClickListener {
                listClick(list.id)
            }


        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.item_todo_name_list, parent, false)
                return ViewHolder(view)
            }
        }
    }

    class AddButtonToDoViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        companion object {
            fun from(parent: ViewGroup): AddButtonToDoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.item_todo_name_list_add, parent, false)
                return AddButtonToDoViewHolder(view)
            }
        }


        val addButton: TextView = itemView.findViewById(R.id.addTodoList)


        fun bind(
            addToDoList: () -> Unit
        ) {

            addButton.setOnClickListener {
                addToDoList.invoke()
            }

        }
    }

    companion object {
        val ITEM_VIEW_TYPE_ITEM_LIST = 0
        val ITEM_VIEW_TYPE_ADD = -1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListToDoItem>() {
            // Rows count as the same entry when their ids match, and they are rebound only when
            // the old and new items are not equal.
            override fun areItemsTheSame(oldItem: ListToDoItem, newItem: ListToDoItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ListToDoItem, newItem: ListToDoItem) =
                oldItem == newItem
        }
    }
}
