/*
 * Lays out one translate row as a two-sided bubble. The holder has a text and an image on each
 * side but shows only one pair. It fills that pair's text and tints its image from the position.
 */
package pl.weldevo.ui.comics

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import pl.weldevo.R

class TranslateViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    private val leftText: TextView = itemView.findViewById(R.id.leftTextTranslate)
    private val leftImage: ShapeableImageView = itemView.findViewById(R.id.leftImage)
    private val rightText: TextView = itemView.findViewById(R.id.rightTextTranslate)
    private val rightImage: ShapeableImageView = itemView.findViewById(R.id.rightImage)


    // Even positions are shown on the left, odd on the right; the image colour cycles every three items
    fun bind(text: String, position: Int) {


        // Both pairs' visibility is set on every bind because a recycled holder may last have
        // shown the other side.
        if (position % 2 == 0) {
            leftText.visibility = View.VISIBLE
            leftImage.visibility = View.VISIBLE
            rightText.visibility = View.GONE
            rightImage.visibility = View.GONE
            leftText.text = text
            val imageSelect = leftImage
            // Parity and the remainder by three are independent, so the side-and-colour pattern
            // repeats every six rows: position 3 is on the right with the first colour, and
            // position 4 is on the left with the second.
            when (position % 3) {
                0 -> {
                    imageSelect.setBackgroundColor(Color.parseColor("#fbc8e4"))
                }
                1 -> {
                    imageSelect.setBackgroundColor(Color.parseColor("#d1f3ff"))
                }
                2 -> {
                    imageSelect.setBackgroundColor(Color.parseColor("#e0f1b8"))

                }
            }

        } else {
            rightText.visibility = View.VISIBLE
            rightImage.visibility = View.VISIBLE
            leftText.visibility = View.GONE
            leftImage.visibility = View.GONE
            rightText.text = text
            val imageSelect = rightImage
            // Uses the same colour table as the left branch; position 1 gives the second colour on
            // the right, and position 5 gives the third.
            when (position % 3) {
                0 -> {
                    imageSelect.setBackgroundColor(Color.parseColor("#fbc8e4"))
                }
                1 -> {
                    imageSelect.setBackgroundColor(Color.parseColor("#d1f3ff"))
                }
                2 -> {
                    imageSelect.setBackgroundColor(Color.parseColor("#e0f1b8"))

                }

            }
        }

    }

}
