package pl.weldevo.utils

import android.content.pm.PackageManager

/**
 * True when every requested permission was granted. Empty results, from a cancelled request,
 * count as not granted.
 */
fun IntArray.hasAllPermissionsGranted(): Boolean =
    isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }
