/*
 * Supplies PremiumItem pages to a RecyclerView-backed view: setItem swaps in a new list, and
 * getItemCount and onBindViewHolder read whatever list is current.
 */
package pl.weldevo.ui.premium

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PremiumAdapter : RecyclerView.Adapter<PremiumAdapterViewHolder>() {

    var list: List<PremiumItem> = emptyList()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Stores the given list as is and redraws every row, since no diffing is done.
     */
    fun setItem(list: List<PremiumItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: PremiumAdapterViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PremiumAdapterViewHolder {
        return PremiumAdapterViewHolder(parent)
    }
}
