/*
 * Inflates the premium_item layout for one page and fills it from a PremiumItem: the caption goes
 * into premiumText and Glide loads the image resource into premiumBackground.
 */
package pl.weldevo.ui.premium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.R

class PremiumAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Used by the adapter; attachToRoot is false because RecyclerView attaches the row view
     * itself.
     */
    constructor(parent: ViewGroup) :
            this(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.premium_item, parent, false)
            )

    fun bind(premiumItem: PremiumItem) {
        itemView.findViewById<TextView>(R.id.premiumText).text = premiumItem.text
        Glide.with(itemView).load(premiumItem.image).into(itemView.findViewById<ImageView>(R.id.premiumBackground))
    }
}
