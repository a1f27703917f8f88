package pl.weldevo.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * value dp in pixels by context's density, e.g. toDp(16, context) is 48 at density 3. The name
 * gives the unit of value, as the callers use it: margins and sizes given in dp.
 */
fun toDp(value: Int, context: Context): Int = toPixels(TypedValue.COMPLEX_UNIT_DIP, value, context)

/**
 * value px in pixels, so the value itself; the pair to toDp, as in toPx(toDp(20, context), context).
 */
fun toPx(value: Int, context: Context): Int = toPixels(TypedValue.COMPLEX_UNIT_PX, value, context)

/**
 * toDp(this, context); a null context uses the system density.
 */
@JvmName("toDpOf")
fun Int.toDp(context: Context?): Int = toPixels(TypedValue.COMPLEX_UNIT_DIP, this, context)

private fun toPixels(unit: Int, value: Int, context: Context?): Int =
    TypedValue.applyDimension(unit, value.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()

/**
 * The width of the screen in pixels.
 */
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels
