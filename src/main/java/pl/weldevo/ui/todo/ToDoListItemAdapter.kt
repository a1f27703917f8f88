package pl.weldevo.ui.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import pl.weldevo.R
import pl.weldevo.data.roommodels.TodoItem

class ToDoListItemAdapter(
    private val onItemClicked: (TodoItem) -> Unit,
    private val onItemCheckClicked: (TodoItem) -> Unit,
    private val onItemLongClicked: (TodoItem) -> Unit
) :
    ListAdapter<TodoItem, ToDoListItemAdapter.MusicViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val SuperSoundItem = getItem(position)
        holder.bind(
            SuperSoundItem,
            onItemClicked = onItemClicked,
            onItemCheckClicked = onItemCheckClicked,
            onItemLongClicked
        )
    }

    /**
     * Every row uses the same layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.todo_item, parent, false)

        return MusicViewHolder(view)
    }


    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val iconDone: ImageView = itemView.findViewById(R.id.iconDone)
        private val background: ImageView = itemView.findViewById(R.id.background)
        private val iconDoneClick: ImageView = itemView.findViewById(R.id.backDoneClick)
        private val name: TextView = itemView.findViewById(R.id.name)
        private val root: ConstraintLayout = itemView.findViewById(pl.weldevo.winterprincess.R.id.root)

        fun bind(
            item: TodoItem,
            onItemClicked: (TodoItem) -> Unit,
            onItemCheckClicked: (TodoItem) -> Unit,
            onItemLongClicked: (TodoItem) -> Unit,
        ) {
            name.text = item.name

            // Done items show the check icon and dim the background to half opacity, and other
            // items replace the icon and restore full opacity; both branches set these values
            // because holders are reused across items.
            if (item.done) {
                Glide.with(itemView).load(R.drawable.ic_done).into(iconDone)
                background.alpha = 0.5f
            } else {
                Glide.with(itemView).load("").into(iconDone)
                background.alpha = 1f
            }

            iconDoneClick.setOnClickListener {
                onItemCheckClicked(item)
            }

            root.setOnClickListener {
                onItemClicked(item)
            }

            root.setOnLongClickListener {
                onItemLongClicked(item)
                // Returning true consumes the long press, so the row's click listener is not
                // triggered as well.
                true
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TodoItem>() {
            // Both checks return false, so on each submitList DiffUtil treats every old row as
            // removed and every new one as inserted, and all visible rows are rebound.
            override fun areItemsTheSame(oldItem: TodoItem, newItem: TodoItem): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: TodoItem, newItem: TodoItem): Boolean {
                return false
            }
        }
    }
}
