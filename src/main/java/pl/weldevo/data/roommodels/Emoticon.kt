/*
 * Room entity for diary_emoticon, also parsed by Moshi. The JSON key id is stored in idEmoticon,
 * which is the primary key.
 */
package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A mood emoticon; paid = true means still locked. mood: 0 scared, 1 neutral, 2 happy.
 */
@Entity(tableName = "diary_emoticon")
data class Emoticon(
    @PrimaryKey @Json(name = "id") val idEmoticon: Int,
    var paid: Boolean,
    @Json(name = "sort_order") val sortOrder: Int,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "thumbnail_url") val thumbnailUrl: String,
    @Json(name = "image_url") val imageUrl: String,
    val name: String,
    val mood: Int
) {
    /**
     * Gives imageUrl as it is, not thumbnailUrl, under the same url name that Avatar uses.
     */
    val url: String get() = imageUrl
}
