/*
 * Shows a list of strings as alternating left and right translate rows. It inflates
 * left_item_translate for every row and passes the adapter position to the holder, which picks the
 * side and the colour from it.
 */
package pl.weldevo.ui.comics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.R

class TranslateListAdapter :
    ListAdapter<String, TranslateViewHolder>(
        DIFF_CALLBACK
    ) {

    private var locale: String? = null
    override fun onBindViewHolder(holder: TranslateViewHolder, position: Int) {
        val item = getItem(position)
        // The position, not the text, drives the layout, so the same string can appear on either
        // side depending on where it sits.
        holder.bind(item, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslateViewHolder =

        TranslateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.left_item_translate,
                parent,
                false
            )
        )

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                // A string is its own identity, so DiffUtil cannot tell apart two equal strings in
                // one list.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
