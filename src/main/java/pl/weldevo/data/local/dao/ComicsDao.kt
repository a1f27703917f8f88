/*
 * Room queries for stickers_comics_table: most-used-first reads as a Flow or list, lookups by
 * id_stickers as LiveData or a nullable object, single and bulk inserts, a wipe and paid updates.
 * insertOrUpdate and setPremium loop in Kotlin over the given list, calling getComicsByIdObject,
 * insertComics or buyComics once per item.
 */
package pl.weldevo.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.Comics

@Dao
interface ComicsDao {
    @Query("SELECT * FROM stickers_comics_table ORDER BY counter_use DESC")
    fun getAllComics(): Flow<List<Comics>>

    @Query("SELECT * FROM stickers_comics_table ORDER BY counter_use DESC")
    fun getAllComicsList(): List<Comics>

    @Query("SELECT * FROM stickers_comics_table WHERE id_stickers =:postId")
    fun getComicsByIdLiveData(postId: Int): LiveData<Comics>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComics(posts: Comics)

    // Inserts only the comics that are not stored yet
    suspend fun insertOrUpdate(posts: List<Comics>) {
        // Existing ids keep their stored row, because the REPLACE in insertComics is reached only
        // when the lookup returns null.
        posts.forEach { item ->
            if (getComicsByIdObject(item.id) == null) insertComics(item)
        }
    }

    @Query("SELECT * FROM stickers_comics_table WHERE id_stickers =:postId")
    fun getComicsByIdObject(postId: Int): Comics?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComicsList(posts: List<Comics>)

    @Query("DELETE FROM stickers_comics_table")
    suspend fun deleteAllComics()

    @Query("UPDATE stickers_comics_table SET paid = :paid WHERE id_stickers =:id ")
    fun buyComics(id: Int, paid: Boolean)

    /**
     * Writes paid = false for each comic's id, one UPDATE per item.
     */
    fun setPremium(allComicsList: List<Comics>) {
        allComicsList.forEach { comics ->
            buyComics(comics.id, false)
        }
    }
}
