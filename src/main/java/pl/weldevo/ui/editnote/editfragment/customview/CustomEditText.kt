/*
 * A note-body text field with a fixed look: a font from assets, 16sp text, extra line spacing,
 * bottom padding, a lined background, full width and wrapped height. prev and next hold the images
 * directly above and below it in the note's chain; each is null where no image neighbours the
 * field.
 */
package pl.weldevo.ui.editnote.editfragment.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import pl.weldevo.R
import pl.weldevo.utils.toDp

class CustomEditText : AppCompatEditText {
    constructor(context: Context) : super(context, null) {
        isEnabled = true
        // ConstraintSet connections refer to views by id, so an id is generated here; an id
        // already given, for example by a layout, is kept.
        if (id == View.NO_ID) id = View.generateViewId()
        setParams(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isEnabled = true
        if (id == View.NO_ID) id = View.generateViewId()
        setParams(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isEnabled = true
        if (id == View.NO_ID) id = View.generateViewId()
        setParams(context)
    }

    var prev: CustomImageView? = null
    var next: CustomImageView? = null

    private fun setParams(context: Context) {
        val typeface: Typeface =
            Typeface.createFromAsset(context.assets, "font/josefinsans_regular.ttf")
        this.setTypeface(typeface)
        this.setTextSize(16F)
        this.setLineSpacing(toDp(16, context).toFloat(), 1F)
        this.setTextColor(Color.parseColor("#1A1A1A"))
        this.setPadding(0, 0, 0, toDp(16, context))
        // These params apply when the view is added with addView and no params, as addText does.
        this.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        background = context.resources.getDrawable(R.drawable.linerepeat_bottom)
        gravity = Gravity.START
        isSaveEnabled = true
    }
}
