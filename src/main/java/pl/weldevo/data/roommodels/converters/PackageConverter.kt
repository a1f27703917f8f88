/*
 * Lets Room keep lists of emoticons, stickers and integers in text columns as JSON arrays built
 * and read with Gson. Each write method shares one TypeToken with its read method, and no state is
 * kept between calls.
 */
package pl.weldevo.data.roommodels.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Sticker

internal class PackageConverter {

    @TypeConverter
    internal fun fromDbToListEmoticon(optionValuesString: String?): List<Emoticon> {
        val listType = object : TypeToken<List<Emoticon?>?>() {

        }.type
        return Gson().fromJson(optionValuesString, listType)
    }

    @TypeConverter
    internal fun fromListEmoticonToDb(optionValues: List<Emoticon?>): String {
        val listType = object : TypeToken<List<Emoticon?>?>() {

        }.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToListSticker(optionValuesString: String?): List<Sticker> {
        val listType = object : TypeToken<List<Sticker?>?>() {

        }.type
        return Gson().fromJson(optionValuesString, listType)
    }

    @TypeConverter
    internal fun fromListStickerToDb(optionValues: List<Sticker?>): String {
        val listType = object : TypeToken<List<Sticker?>?>() {

        }.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToListString(optionValuesString: String?): List<Int> {
        // The stored text is a JSON array of numbers; for example [1,2,3] reads back as a list of
        // three Ints.
        val listType = object : TypeToken<List<Int?>?>() {

        }.type
        return Gson().fromJson(optionValuesString, listType)
    }

    @TypeConverter
    internal fun fromListStringToDb(optionValues: List<Int?>): String {
        val listType = object : TypeToken<List<Int?>?>() {

        }.type
        // A null element is written as null, so listOf(1, null) becomes [1,null].
        return Gson().toJson(optionValues, listType)
    }
}
