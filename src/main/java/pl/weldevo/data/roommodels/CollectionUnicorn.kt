package pl.weldevo.data.roommodels

import android.content.pm.PackageManager
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * An app of the promoted collection, by its package name and icon URL.
 */
@Entity(tableName = "diary_collection")
data class CollectionUnicorn(
    @PrimaryKey @Json(name = "package_name") val packageName: String,
    @Json(name = "graphic_icon") val graphicIcon: String
) {
    val url: String get() = graphicIcon

    fun isInstall(packageManager: PackageManager): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
