/*
 * Builds a note body in a ConstraintLayout as an alternating chain of CustomEditText and
 * CustomImageView views, linked through their prev and next fields. insertView adds an image and a
 * caption field under a text field and splices them into the chain; the image's close button
 * undoes this through setOnClickCancel. Each layout change copies the current constraints into a
 * ConstraintSet and applies them back, so views must be added and have ids before they are
 * connected. getViewHierarchy prints a view tree as indented text.
 */
package pl.weldevo.ui.editnote.editfragment.customview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import pl.weldevo.R
import pl.weldevo.utils.toDp
import pl.weldevo.utils.toPx

/**
 * Makes the close button for an image: a black-tinted ic_circle_close of toPx(toDp(20)) on each
 * side, with a fresh id, added to parent before setConstraintCancel pins it.
 */
fun addCancelButton(imageView: CustomImageView, context: Context, parent: ConstraintLayout, editText: CustomEditText, setActive: (CustomEditText) -> Unit): ImageView {
    val imageViewCancel = ImageView(context)
    Glide.with(imageView).load(R.drawable.ic_circle_close).into(imageViewCancel)
    imageViewCancel.setColorFilter(Color.BLACK)
    imageViewCancel.layoutParams = ViewGroup.LayoutParams(toPx(toDp(20, context), context), toPx(toDp(20, context), context))
    imageViewCancel.id = View.generateViewId()
    parent.addView(imageViewCancel)
    imageViewCancel.setOnClickListener { setOnClickCancel(parent, editText, setActive, context, imageView, imageViewCancel) }

    return imageViewCancel
}

/**
 * Adds a field holding the trimmed text. In edit mode it stays editable and is marked active on
 * each touch; in read mode its input, cursor and listeners are turned off. Either way setActive
 * receives the new field.
 */
@SuppressLint("ClickableViewAccessibility")
fun addText(text: String, context: Context, parent: ConstraintLayout, setActive: (CustomEditText) -> Unit, isEditMode: Boolean): CustomEditText {
    var editText = CustomEditText(context)
    editText.text?.insert(0, text.trim())
    parent.addView(editText)
    if (!isEditMode) {
        editText.isEnabled = false
        editText.isClickable = false
        editText.keyListener = null
        editText.isCursorVisible = false
        editText.setOnTouchListener(null)
        editText.setOnClickListener(null)

        // An empty read-only caption is hidden and made one pixel tall, so it takes almost no
        // room.
        if (text == "") {
            editText.visibility = View.INVISIBLE
            val params = editText.layoutParams
            params.height = 1
            editText.layoutParams = params
        }
    } else {
        // Returning false lets EditText's own touch handling still run, so focus and cursor
        // placement keep working.
        editText.setOnTouchListener { view, _ ->
            setActive(view as CustomEditText)
            false
        }
    }
    editText.let { setActive(it) }
    return editText
}

/**
 * Lists v and all its descendants depth-first, one line per view, with each child one level deeper
 * than its parent.
 */
fun getViewHierarchy(v: View): String {
    val sb = StringBuilder()
    getViewHierarchy(v, sb, 0)
    return sb.toString()
}

private fun getViewHierarchy(
    v: View,
    sb: StringBuilder,
    marginOffset: Int
) {
    sb.append(
        getViewMessage(v, marginOffset)
    )
    if (v is ViewGroup) {
        val marginOffset2 = marginOffset + 1
        val vg: ViewGroup = v
        val len: Int = vg.getChildCount()
        for (i in 0 until len) {
            val child: View = vg.getChildAt(i)
            getViewHierarchy(
                child,
                sb,
                marginOffset2
            )
        }
    }
}

/**
 * Returns the indentation, then "[ClassName] name" and a newline, because trimIndent drops the
 * blank first and last lines; a view three levels deep gets six spaces.
 */
private fun getViewMessage(v: View, marginOffset: Int): String {
    // Two spaces of indentation per nesting level
    val tabs = java.lang.String.valueOf(CharArray(marginOffset)).replace("\u0000", "  ")
    try {
        val idText = when {
            v.resources != null -> {
                // Ids from View.generateViewId, which the custom views use, have no resource
                // entry, so getResourceName throws and the catch prints name_not_found with the
                // number; only EditText and CustomImageView show the number.
                if (v.id > 0) v.resources.getResourceName(v.id)
                else "no_id"
            }
            else -> "no_resources"
        }

        return tabs + """
     [${v.javaClass.simpleName}] $idText

     """.trimIndent()
    } catch (e: Resources.NotFoundException) {
        val id: Any = when (v) {
            is EditText -> v.id
            is CustomImageView -> v.id
            else -> ""
        }
        return tabs + """
     [${v.javaClass.simpleName}] name_not_found $id

     """.trimIndent()
    }
}

fun insertPhoto(urlPhoto: String, context: Context, parent: ConstraintLayout, isImage: Boolean): CustomImageView {
    val customImageView = CustomImageView(context)
    customImageView.url = urlPhoto
    customImageView.isImage = isImage
    parent.addView(customImageView)
    return customImageView
}

/**
 * The image goes toDp(26) below topView with toDp(12) side margins, and the caption goes toDp(8)
 * below the image at full width; edit mode also adds the close button.
 */
fun insertView(topView: CustomEditText, urlPhoto: String, text: String, context: Context, parent: ConstraintLayout, setActive: (CustomEditText) -> Unit, isEditMode: Boolean, isAddImage: Boolean) {
    val imageView = insertPhoto(urlPhoto, context, parent, isAddImage)
    setConstraintSet(parent, imageView, topView, toDp(26, context), toDp(12, context))
    var editText = addText(text, context, parent, setActive, isEditMode)
    setConstraintSet(parent, editText, imageView, toDp(8, context), 0)
    if (isEditMode) {
        val cancelButton = addCancelButton(imageView, context, parent, editText, setActive)
        setConstraintCancel(parent, cancelButton, imageView)
    }
    // Splice the new image and text right after topView in the prev/next chain
    if (topView.next == null) {
        topView.next = imageView
        imageView.prev = topView
        imageView.next = editText
        editText.prev = imageView
        editText.next = null
    } else {
        // For a chain T1, I1, T2, inserting after T1 gives T1, Inew, Tnew, I1, T2; I1 is
        // re-anchored under Tnew instead of sharing T1's bottom edge with Inew.
        editText.next = topView.next
        editText.next?.prev = editText
        editText.next?.let { setConstraintSet(parent, it, editText, toDp(26, context), toDp(12, context)) }
        topView.next = imageView
        imageView.prev = topView
        imageView.next = editText
        editText.prev = imageView
    }
}

/**
 * The note editor's form: inserts after this text field. isImage inserts in edit mode (editable
 * text and a close button); isBitmap marks a photo, kept as type 0, rather than a drawing (type 2).
 */
@JvmName("insertViewAfter")
fun CustomEditText.insertView(uri: String, text: String, context: Context, outerLayout: ConstraintLayout, onFinish: (CustomEditText) -> Unit, isImage: Boolean, isBitmap: Boolean) {
    insertView(this, uri, text, context, outerLayout, onFinish, isImage, isBitmap)
}

/**
 * The note reader's form, given its activity. onTouch false shows the text read-only with no close
 * button; ctnLayout marks a photo rather than a drawing.
 */
fun insertView(topView: CustomEditText, url: String, text: String, activity: Activity, parent: ConstraintLayout, setActive: (CustomEditText) -> Unit, onTouch: Boolean, ctnLayout: Boolean) {
    val context: Context = activity
    insertView(topView, url, text, context, parent, setActive, onTouch, ctnLayout)
}

/**
 * Top and bottom both go to the image's top, and left and right both go to its right, which
 * centres the button on the image's top-right corner.
 */
private fun setConstraintCancel(constraintLayout: ConstraintLayout, imageViewCancel: ImageView, imageView: ImageView) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)

    constraintSet.connect(imageViewCancel.id, ConstraintSet.TOP, imageView.id, ConstraintSet.TOP)
    constraintSet.connect(imageViewCancel.id, ConstraintSet.BOTTOM, imageView.id, ConstraintSet.TOP)
    constraintSet.connect(imageViewCancel.id, ConstraintSet.LEFT, imageView.id, ConstraintSet.RIGHT)
    constraintSet.connect(imageViewCancel.id, ConstraintSet.RIGHT, imageView.id, ConstraintSet.RIGHT)

    constraintSet.applyTo(constraintLayout)
}

/**
 * Anchors redactCompose under composeView with marginTop and stretches it across the parent with
 * marginLeft on both sides; its other constraints are kept from the copied set.
 */
private fun setConstraintSet(constraintLayout: ConstraintLayout, redactCompose: View, composeView: View, marginTop: Int, marginLeft: Int) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)

    constraintSet.connect(redactCompose.id, ConstraintSet.TOP, composeView.id, ConstraintSet.BOTTOM, marginTop)
    constraintSet.connect(redactCompose.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, marginLeft)
    constraintSet.connect(redactCompose.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, marginLeft)

    constraintSet.applyTo(constraintLayout)
}

/**
 * editText is the caption under the removed image, and editText.prev.prev is the field above that
 * image. For example, "Hello " above and " world" below become "Hello world" before the image, the
 * button and the caption are removed.
 */
private fun setOnClickCancel(constraintLayout: ConstraintLayout, editText: CustomEditText, setActive: (CustomEditText) -> Unit, context: Context, imageView: CustomImageView, imageViewCancel: ImageView) {
    val nextEditText = editText.next
    val prevEditText = editText.prev?.prev
    // Merge the removed text into the text above the image
    if (prevEditText != null) {
        prevEditText.setText(prevEditText.text.toString().trim() + " " + editText.text.toString().trim())
    }
    // If the caption was the last view, the field above ends the chain and becomes active.
    // Otherwise the next image is re-anchored under the field above (when there is one), and the
    // links skip the removed pair.
    if (nextEditText == null) {
        imageView.prev?.next = null
        if (prevEditText != null) {
            setActive(prevEditText)
        }
    } else {
        if (prevEditText != null) {
            setConstraintSet(constraintLayout, nextEditText, prevEditText, toDp(26, context), toDp(12, context))
        }
        imageView.prev?.next = editText.next
        editText.next?.prev = imageView.prev
    }

    constraintLayout.removeView(imageView)
    constraintLayout.removeView(imageViewCancel)
    constraintLayout.removeView(editText)
}
