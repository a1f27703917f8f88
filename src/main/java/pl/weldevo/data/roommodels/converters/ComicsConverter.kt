package pl.weldevo.data.roommodels.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.weldevo.data.roommodels.Text_

internal class ComicsConverter {

    @TypeConverter
    internal fun fromDbToListTExt(optionValuesString: String?): List<Text_> {
        // The TypeToken keeps the element type at runtime, so Gson builds Text_ objects rather
        // than generic maps.
        val listType = object : TypeToken<List<Text_>?>() {}.type
        return Gson().fromJson(optionValuesString, listType)
    }

    // This method converts the list to a string that will be added to the database later
    @TypeConverter
    internal fun fromListTextToDb(optionValues: List<Text_>): String {
        val listType = object : TypeToken<List<Text_>?>() {}.type
        // An empty list is stored as "[]".
        return Gson().toJson(optionValues, listType)
    }

}
