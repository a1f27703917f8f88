/*
 * Describes one comic in two ways: as a Room row of the diary_comics table keyed by id, and as a
 * JSON object whose snake_case keys map to these properties through the Json annotations.
 */
package pl.weldevo.data.roommodels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = Comics.TABLE_NAME)
@JsonClass(generateAdapter = true)
data class Comics(
    @PrimaryKey val id: Int,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "image_en_name") val imageEnName: String,
    @Json(name = "image_en_thumbnail") val imageEnThumbnail: String,
    @Json(name = "image_en_url") val imageEnUrl: String,
    @Json(name = "image_pl_name") val imagePlName: String,
    @Json(name = "image_pl_thumbnail") val imagePlThumbnail: String,
    @Json(name = "image_pl_url") val imagePlUrl: String,
    @ColumnInfo(name = "paid") @Json(name = "paid") var paid: Boolean,
    @Json(name = "sort_order") val sortOrder: Int,
    @Json(name = "texts") val texts: List<Text_>,
    @Json(name = "updated_at") val updatedAt: String
){
    companion object {
        /**
         * The Entity annotation reads this constant, so the table name is declared only here.
         */
        const val TABLE_NAME= "diary_comics"
    }
}
