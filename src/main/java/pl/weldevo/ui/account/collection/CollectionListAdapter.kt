/*
 * Feeds CollectionUnicorn items to a grid through ListAdapter, which diffs each submitted list on
 * a background thread using DIFF_CALLBACK. Every bind forwards the item, the click callback, the
 * package manager and the current premium flag to CollectionUnicornViewHolder.
 */
package pl.weldevo.ui.account.collection

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R
import pl.weldevo.data.roommodels.CollectionUnicorn

class CollectionListAdapter(private val onItemClicked: (CollectionUnicorn) -> Unit, private val packageManager: PackageManager
) :
    ListAdapter<CollectionUnicorn, CollectionUnicornViewHolder>(DIFF_CALLBACK) {

    var isPremium = false

    /**
     * Only stores the flag; rows already on screen keep the value they were bound with until they
     * are bound again.
     */
    fun setIsPremium(isPremium : Boolean){
        this.isPremium = isPremium
    }


    override fun onBindViewHolder(holderHolder: CollectionUnicornViewHolder, position: Int) {
        val collectionUnicorn: CollectionUnicorn = getItem(position)
        holderHolder.bind(collectionUnicorn, onItemClicked, packageManager, isPremium)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionUnicornViewHolder {
        return CollectionUnicornViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_collection, parent, false)
        )
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CollectionUnicorn>() {
            override fun areItemsTheSame(oldItem: CollectionUnicorn, newItem: CollectionUnicorn): Boolean {
                // Identity is the package name, so two entries with the same package count as one
                // item that moved or changed.
                return oldItem.packageName == newItem.packageName
            }

            override fun areContentsTheSame(oldItem: CollectionUnicorn, newItem: CollectionUnicorn): Boolean {
                // Uses equals, so a difference in any compared field rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
