package pl.weldevo.utils

import android.content.Context

private const val WINTER_PRINCESS = "pl.weldevo.winterprincess"

/**
 * True when this context belongs to the winterprincess package; false for a null context.
 */
fun Context?.isWinterPrincess(): Boolean = this?.packageName == WINTER_PRINCESS

@JvmName("isWinterPrincessOf")
fun isWinterPrincess(context: Context?): Boolean = context.isWinterPrincess()
