package pl.weldevo.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads source into view with Glide: a URL or path as a String, or a drawable resource id as an
 * Int. A null source clears the view.
 */
fun loadUrl(view: ImageView, source: Any?) {
    Glide.with(view).load(source).into(view)
}
