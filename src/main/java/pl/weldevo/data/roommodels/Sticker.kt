/*
 * Holds one row of diary_sticker, read from JSON whose snake_case keys map through @Json onto the
 * camel-case fields; idSticker is both the JSON id and the Room key.
 */
package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A note sticker; paid = true means still locked.
 */
@Entity(tableName = "diary_sticker")
data class Sticker(
    @PrimaryKey @Json(name = "id") val idSticker: Int,
    var paid: Boolean,
    @Json(name = "sort_order") val sortOrder: Int,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "thumbnail_url") val thumbnailUrl: String,
    @Json(name = "image_url") val imageUrl: String,
    val name: String
) {
    /**
     * Returns imageUrl on each call, never thumbnailUrl, and has no backing field of its own.
     */
    val url: String get() = imageUrl
}
