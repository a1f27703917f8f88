package pl.weldevo.data.roommodels

import androidx.annotation.IntDef
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Description.TABLE_NAME)
data class Description(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var text: String = "",
    var urlPhoto: String = "",
    @ResourceType public val resourceType: Int
) {
    /**
     * The number of words of the text, split on white space.
     */
    fun getCountWords(): Int = text.split(Regex("\\s+")).count { it.isNotEmpty() }

    companion object {
        public const val TABLE_NAME: String = "description"
        public const val PHOTO: Int = 0
        public const val TEXT: Int = 1
        public const val DRAW: Int = 2
    }

    /**
     * With SOURCE retention, only lint checks the IntDef values; at runtime any Int is accepted.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [PHOTO, TEXT, DRAW])
    public annotation class ResourceType
}
