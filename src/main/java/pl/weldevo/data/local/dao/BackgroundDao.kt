/*
 * Room queries for background_table: ordered Flow and list reads, lookup by id_background, single
 * and bulk REPLACE inserts, a wipe and paid-flag updates. insertOrUpdate adds only ids not yet
 * stored, while setPremium writes paid = false for each given id.
 */
package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.Background

@Dao
interface BackgroundDao {
    @Query("SELECT * FROM background_table ORDER BY counter_use DESC")
    fun getAllBackground(): Flow<List<Background>>

    @Query("SELECT * FROM background_table ORDER BY counter_use DESC")
    fun getAllBackgroundList(): List<Background>

    @Query("SELECT * FROM background_table WHERE id_background =:id")
    fun getWallpaperByIdObject(id: Int): Background?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBackgroundList(posts: MutableList<Background>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBackground(background: Background)

    @Query("DELETE FROM background_table")
    suspend fun deleteAllBackground()

    @Query("UPDATE background_table SET paid = :paid WHERE id_background =:id ")
    fun buyBackground(id: Int, paid: Boolean)

    // Inserts only the backgrounds that are not stored yet
    suspend fun insertOrUpdate(posts: List<Background>) {
        // Unlike insertBackgroundList, this never overwrites an existing row; each item costs one
        // lookup and at most one insert.
        posts.forEach { item ->
            if (getWallpaperByIdObject(item.id) == null) insertBackground(item)
        }
    }

    suspend fun setPremium(posts: List<Background>) {
        posts.forEach { item -> buyBackground(item.id, false) }
    }
}
