/*
 * Feeds a RecyclerView with Comics rows, inflating item_comics_swipe for each one and handing
 * every ComicsSwipeViewHolder the current locale and both click callbacks at bind time.
 * ListAdapter compares submitted lists using DIFF_CALLBACK, so callers only submit new lists.
 */
package pl.weldevo.ui.comics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Comics

class ComicsSwipeAdapter(
    var preferencesLocale: String,
    private val showAdButton: (Comics) -> Unit,
    private val openPremium: () -> Unit
) :
    ListAdapter<Comics, ComicsSwipeViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onBindViewHolder(holder: ComicsSwipeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, preferencesLocale, showAdButton, openPremium)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicsSwipeViewHolder =

        ComicsSwipeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_comics_swipe, parent, false)
        )

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Comics>() {
            override fun areItemsTheSame(
                oldItem: Comics,
                newItem: Comics
            ): Boolean {
                // Identity rests on the id alone, so a comic edited under the same id counts as
                // changed content, not a new row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Comics,
                newItem: Comics
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
