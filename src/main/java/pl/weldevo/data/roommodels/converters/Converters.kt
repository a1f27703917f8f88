/*
 * Lets Room keep backgrounds, emoticons, lists of descriptions, tags, stickers and music, and
 * dates in text columns by turning each value into JSON with Gson and back. Each read method uses
 * the same TypeToken as its matching write method, so what one writes the other can read. Every
 * call builds a fresh Gson and keeps no state between calls. Dates get extra handling because the
 * stored text may come in more than one shape.
 */
package pl.weldevo.data.roommodels.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.Tag
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class Converters {

    @TypeConverter
    internal fun fromDbToBackground(optionValuesString: String?): Background? {
        // The anonymous TypeToken subclass keeps the generic type at runtime, which a plain class
        // literal would lose to erasure.
        val listType = object : TypeToken<Background?>() {}.type
        return Gson().fromJson(optionValuesString, listType)
    }

    @TypeConverter
    internal fun fromBackgroundToDb(optionValues: Background?): String {
        val listType = object : TypeToken<Background?>() {}.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToEmoticon(optionValuesString: String?): Emoticon? {
        val listType = object : TypeToken<Emoticon?>() {

        }.type
        return Gson().fromJson(optionValuesString, listType)
    }

    @TypeConverter
    internal fun fromEmoticonToDb(optionValues: Emoticon?): String {
        val listType = object : TypeToken<Emoticon?>() {

        }.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToListDescription(optionValuesString: String?): List<Description> {
        // A stored array of two objects gives a list of two Description objects, in stored order.
        val listType = object : TypeToken<MutableList<Description?>?>() {

        }.type
        return Gson().fromJson(optionValuesString, listType)
    }

    // This method converts the list to a string that will be added to the database later
    @TypeConverter
    internal fun fromListDescriptionToDb(optionValues: List<Description?>): String {
        val listType = object : TypeToken<MutableList<Description?>?>() {

        }.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToListString(optionValuesString: String): List<Tag> {
        val listType = object : TypeToken<MutableList<Tag?>?>() {

        }.type
        return Gson().fromJson(optionValuesString, listType)
    }

    // This method converts the list to a string that will be added to the database later
    @TypeConverter
    internal fun fromListStringToDb(optionValues: List<Tag?>): String {
        val listType = object : TypeToken<MutableList<Tag?>?>() {

        }.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToListSticker(optionValuesString: String?): List<Sticker> {
        val listType = object : TypeToken<MutableList<Sticker?>?>() {

        }.type
        return Gson().fromJson(optionValuesString, listType)
    }

    // This method converts the list to a string that will be added to the database later
    @TypeConverter
    internal fun fromListStickerToDb(optionValues: List<Sticker?>): String {
        val listType = object : TypeToken<MutableList<Sticker?>?>() {

        }.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToMusic(optionValuesString: String): List<Music> {
        // The result is a list rather than one Music, so the column holds a JSON array.
        val listType = object : TypeToken<MutableList<Music?>?>() {}.type
        return Gson().fromJson(optionValuesString, listType)
    }

    @TypeConverter
    internal fun fromMusicToDb(optionValues: List<Music?>): String {
        val listType = object : TypeToken<MutableList<Music?>?>() {}.type
        return Gson().toJson(optionValues, listType)
    }

    @TypeConverter
    internal fun fromDbToDate(optionValuesString: String?): Date? {
        val listType = object : TypeToken<Date?>() {}.type
        // Falls back to parsing the date as formatted text, and to the current date if that fails
        try {
            // Gson reads the quoted text with its own date format; a null column or the text null
            // gives null without reaching the fallback.
            return Gson().fromJson(optionValuesString, listType)
        } catch (exception: Exception) {
            return try {
                // The pattern expects an English month name, day, four-digit year, 12-hour time
                // and AM or PM, so it parses the same way whatever the device locale.
                val sdf = SimpleDateFormat("MMM d, yyyy hh:mm:ss aaa", Locale.US)
                // Stored JSON wraps the date in double quotes, which the pattern would not match,
                // so they are removed before parsing.
                val dateInString = optionValuesString?.replace("\"", "")
                sdf.parse(dateInString)
            } catch (exception: Exception) {
                // Text that fits neither form becomes the current time instead of throwing, so the
                // row still loads but the stored value is lost.
                Date()
            }
        }
    }

    @TypeConverter
    internal fun fromDateToDb(optionValues: Date?): String {
        val listType = object : TypeToken<Date?>() {}.type
        // Uses the same Gson defaults that the first branch of fromDbToDate reads, so newly
        // written dates normally round-trip without the fallback.
        return Gson().toJson(optionValues, listType)
    }
}
