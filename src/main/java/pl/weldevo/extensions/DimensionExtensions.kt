package pl.weldevo.extensions

import android.content.res.Resources

/**
 * Pixels to dp by the screen density, e.g. 1080 px are 360 dp at density 3.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Dp to pixels by the screen density, e.g. 48 dp are 144 px at density 3.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The same conversions for callers that pass the value, e.g. toPx(48).
 */
@JvmName("toDpOf")
fun toDp(value: Int): Int = value.toDp()

@JvmName("toPxOf")
fun toPx(value: Int): Int = value.toPx()
