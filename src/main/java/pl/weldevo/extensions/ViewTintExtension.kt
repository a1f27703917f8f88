/*
 * Tints an ImageView's background, an ImageView's image or a Drawable with a colour resource,
 * combined by the given Porter-Duff mode.
 */
package pl.weldevo.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat

fun ImageView.setBackgroundTint(color: Int, porterDuff: PorterDuff.Mode) {
    // color is a resource id, not an ARGB value; ContextCompat.getColor resolves it for the
    // current theme.
    background.setColorFilter(ContextCompat.getColor(context, color), porterDuff)
}

fun ImageView.setTint(color: Int, porterDuff: PorterDuff.Mode) {
    this.setColorFilter(ContextCompat.getColor(context, color), porterDuff)
}

fun Drawable.setTint(context: Context, color: Int, porterDuff: PorterDuff.Mode) {
    this.setColorFilter(ContextCompat.getColor(context, color), porterDuff)
}
