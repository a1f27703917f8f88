/*
 * Stores an Avatar as JSON text with Gson and rebuilds it from that text; both directions must use
 * the same type.
 */
package pl.weldevo.data.roommodels.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.weldevo.data.roommodels.Avatar

internal class AvatarConverter {

    @TypeConverter
    internal fun fromDbToDate(optionValuesString: String?): Avatar? {
        val listType = object : TypeToken<Avatar?>() {

        }.type
        return Gson().fromJson<Avatar>(optionValuesString, listType)
    }

    @TypeConverter
    internal fun fromDateToDb(optionValues: Avatar?): String {
        val listType = object : TypeToken<Avatar?>() {

        }.type
        return Gson().toJson(optionValues, listType)
    }
}
