package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A note page background; paid = true means still locked. Ids above 12 come from the API and
 * their image paths are relative to its base URL.
 */
@Entity(tableName = "diary_background")
data class Background(
    @PrimaryKey val id: Int,
    var paid: Boolean,
    @Json(name = "sort_order") val sortOrder: Int,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    val color: String,
    @Json(name = "thumbnail_url_1080") val thumbnailUrl1080: String,
    @Json(name = "image_url_1080") val imageUrl1080: String,
    @Json(name = "thumbnail_url_1200") val thumbnailUrl1200: String,
    @Json(name = "image_url_1200") val imageUrl1200: String
)
