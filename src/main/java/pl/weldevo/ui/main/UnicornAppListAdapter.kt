/*
 * Shows CollectionUnicorn entries in a RecyclerView. Each submitted list is diffed against the
 * previous one, and every row's click is handed to the callback given at construction. Rows are
 * inflated here and filled by UnicornAppViewHolder.bind.
 */
package pl.weldevo.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.CollectionUnicorn

class UnicornAppListAdapter(private val onItemClicked: (CollectionUnicorn) -> Unit) :
    ListAdapter<CollectionUnicorn, UnicornAppViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CollectionUnicorn>() {

            override fun areItemsTheSame(oldItem: CollectionUnicorn, newItem: CollectionUnicorn): Boolean {
                // Rows keep their identity across lists by packageName, so two entries with the
                // same packageName count as one item that moved or changed.
                return oldItem.packageName == newItem.packageName
            }

            override fun areContentsTheSame(oldItem: CollectionUnicorn, newItem: CollectionUnicorn): Boolean {
                // For rows matched by packageName, equals decides whether the row must be bound
                // again.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnicornAppViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_unicorn_app_ads, parent, false)
        return UnicornAppViewHolder(view)
    }

    override fun onBindViewHolder(holder: UnicornAppViewHolder, position: Int) {
        val item = getItem(position)
        // The click callback is passed on every bind, so a recycled holder always reports its
        // current item.
        holder.bind(item, onItemClicked)
    }

}
