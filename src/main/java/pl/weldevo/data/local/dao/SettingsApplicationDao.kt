/*
 * Room access to the single settings row whose id_settings is 1. Each column is read as a Flow
 * that re-emits on change, and the date pattern can also be read as a blocking String. Each column
 * is written by its own UPDATE. insertSettings creates the row, and until it exists the updates
 * change nothing.
 */
package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.SettingsApplication

@Dao
interface SettingsApplicationDao {

    @Query("SELECT thems FROM settings WHERE id_settings = 1")
    fun getThem(): Flow<Int>

    @Query("SELECT layout FROM settings WHERE id_settings= 1")
    fun getLayout(): Flow<Int>

    @Query("SELECT first_day FROM settings WHERE id_settings= 1")
    fun getFirstDay(): Flow<Int>

    @Query("SELECT date_pattern FROM settings WHERE id_settings= 1")
    fun getDatePattern(): Flow<String>

    /**
     * One-shot read for code that cannot collect a Flow; it blocks the calling thread until the
     * query returns.
     */
    @Query("SELECT date_pattern FROM settings WHERE id_settings= 1")
    fun getDatePatternString(): String

    @Query("SELECT remember_time FROM settings WHERE id_settings= 1")
    fun getRememberTime(): Flow<String>

    @Query("SELECT is_sound FROM settings WHERE id_settings= 1")
    fun getIsSound(): Flow<Boolean>

    /**
     * Runs at every start: a row that already exists is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSettings(settings: SettingsApplication)

    /**
     * Each setter rewrites one column only and leaves the other settings as stored.
     */
    @Query("UPDATE settings SET thems = :them WHERE id_settings = 1")
    fun setThem(them: Int)

    @Query("UPDATE settings SET layout = :layout WHERE id_settings= 1")
    fun setLayout(layout: Int)

    @Query("UPDATE settings SET first_day = :firstDay WHERE id_settings= 1")
    fun setFirstDay(firstDay: Int)

    @Query("UPDATE settings SET date_pattern = :datePattern WHERE id_settings= 1")
    fun setDatePattern(datePattern: String)

    @Query("UPDATE settings SET remember_time = :rememberTime WHERE id_settings= 1")
    fun setRememberTime(rememberTime: String)

    @Query("UPDATE settings SET is_sound = :isSound WHERE id_settings= 1")
    fun setIsSound(isSound: Boolean)
}
