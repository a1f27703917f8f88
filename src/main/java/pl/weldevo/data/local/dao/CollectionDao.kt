/*
 * Room access to collection_table: the whole table as a Flow that re-emits on change, plus a bulk
 * insert.
 */
package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.CollectionUnicorn

@Dao
interface CollectionDao {
    @Query("SELECT * FROM collection_table")
    fun getAllCollection(): Flow<List<CollectionUnicorn>>

    /**
     * Rows whose key already exists are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCollectionList(posts: List<CollectionUnicorn>)
}
