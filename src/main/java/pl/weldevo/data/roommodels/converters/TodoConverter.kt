package pl.weldevo.data.roommodels.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.weldevo.data.roommodels.TodoItem

internal class TodoConverter {

    @TypeConverter
    internal fun fromDbToList(optionValuesString: String?): List<TodoItem> {
        // The reader asks for a mutable list while the writer uses List; both match the same JSON
        // array, so rows round-trip.
        val listType = object : TypeToken<MutableList<TodoItem?>?>() {}.type
        return Gson().fromJson(optionValuesString, listType)
    }

    // This method converts the list to a string that will be added to the database later
    @TypeConverter
    internal fun fromListToDb(optionValues: List<TodoItem?>): String {
        val listType = object : TypeToken<List<TodoItem?>?>() {}.type
        return Gson().toJson(optionValues, listType)
    }

}
