/*
 * Shows Packages rows in a RecyclerView through ListAdapter, which diffs each submitted list off
 * the main thread with DIFF_CALLBACK and binds the rows through PackagesViewHolder using the
 * rewarded_item layout.
 */
package pl.weldevo.ui.rewarded

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.Packages

class RewardedAdapter : ListAdapter<Packages, PackagesViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: PackagesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PackagesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rewarded_item, parent, false)
        return PackagesViewHolder(view)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Packages> =
            object : DiffUtil.ItemCallback<Packages>() {
                override fun areItemsTheSame(
                    oldItem: Packages,
                    newItem: Packages
                ): Boolean {
                    // Rows with the same packageId count as the same item, so that row is moved or
                    // updated rather than removed and inserted again.
                    return oldItem.packageId == newItem.packageId
                }

                override fun areContentsTheSame(
                    oldItem: Packages,
                    newItem: Packages
                ): Boolean {
                    // A row is rebound only when Packages equality reports old and new as
                    // different.
                    return oldItem == newItem
                }
            }
    }
}
