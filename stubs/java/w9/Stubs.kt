// Stand-in for w9.a_2, the premium helper's permission check (closed, not served; WallpaperPreviewFragment
// imports it as PermissionChecker): true when the permission is granted.
package w9

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object a_2 {
    fun a(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
