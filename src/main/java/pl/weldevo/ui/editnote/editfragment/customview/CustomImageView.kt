/*
 * A note-body image with rounded corners, full width and a height that wraps the image. Setting
 * url loads it with Glide. prev and next are the text fields above and below it, and isImage is
 * only stored here for callers to read.
 */
package pl.weldevo.ui.editnote.editfragment.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import pl.weldevo.R

class CustomImageView : ShapeableImageView {
    var next: CustomEditText? = null
    var prev: CustomEditText? = null

    var isImage = false

    constructor(context: Context) : super(context) {
        isEnabled = true
        isSaveEnabled = true
        // Every constructor assigns a fresh id, replacing any id read from attributes, so a
        // ConstraintSet can always refer to this view.
        id = View.generateViewId()
        setParams(context)
    }

    var url: String = ""
        set(value) {
            field = value
            // Each assignment starts a new Glide load into this view, even when the url is
            // unchanged.
            Glide.with(this).load(value).into(this)
        }

    private fun setParams(context: Context) {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.shapeAppearanceModel = this.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, 20F).build()
        this.layoutParams = params

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isEnabled = true
        isSaveEnabled = true
        id = View.generateViewId()
        // The first CustomView attribute is loaded straight into the view, so the url property
        // keeps its empty default.
        context.obtainStyledAttributes(attrs, R.styleable.CustomView).apply {
            getString(0)?.let { url ->
                Glide.with(this@CustomImageView).load(url).into(this@CustomImageView)
            }
            recycle()
        }
        setParams(context)
    }

    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style) {
        isEnabled = true
        isSaveEnabled = true
        id = View.generateViewId()
        setParams(context)
    }
}
