package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A package of 5 stickers and 3 emoticons unlocked together; paid = true means still locked. The
 * two lists are filled in the app from the ids.
 */
@Entity(tableName = "diary_packages")
data class Packages(
    @PrimaryKey @Json(name = "id") val packageId: Int,
    @Json(name = "sort_order") val sortOrder: Int,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "emoticons_id") val emoticonsId: List<Int>,
    @Json(name = "stickers_id") val stickersId: List<Int>,
    val emoticonsList: MutableList<Emoticon> = mutableListOf(),
    val stickersList: MutableList<Sticker> = mutableListOf(),
    var paid: Boolean
)
