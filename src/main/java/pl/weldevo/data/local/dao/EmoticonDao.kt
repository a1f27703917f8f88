/*
 * Room queries for emoticon_table keyed by id_emoticon: most-used-first reads as a Flow or list,
 * Flow and nullable lookups, single and bulk REPLACE inserts, a wipe and paid updates. The list
 * helpers match items by idEmoticon and issue one query per emoticon.
 */
package pl.weldevo.data.local.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.Emoticon

@Dao
interface EmoticonDao {

    @Query("SELECT * FROM emoticon_table ORDER BY counter_use DESC")
    fun getAllEmoticon(): Flow<List<Emoticon>>

    @Query("SELECT * FROM emoticon_table ORDER BY counter_use DESC")
    fun getAllEmoticonList(): List<Emoticon>

    @Query("SELECT * FROM emoticon_table WHERE id_emoticon =:postId")
    fun getEmoticonById(postId: Int): Flow<Emoticon>

    @Query("SELECT * FROM emoticon_table WHERE id_emoticon =:id")
    fun getEmoticonByIdObject(id: Int): Emoticon?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmoticon(emoticon: Emoticon)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmoticonList(posts: List<Emoticon>)

    @Query("DELETE FROM emoticon_table")
    suspend fun deleteAllEmoticon()

    @Query("UPDATE emoticon_table SET paid = :paid WHERE id_emoticon =:id ")
    fun buyEmoticon(id: Int, paid: Boolean)

    // Inserts only the emoticons that are not stored yet
    suspend fun insertOrUpdate(posts: List<Emoticon>) {
        // Only emoticons whose idEmoticon is absent are inserted; rows already present keep their
        // stored columns.
        posts.forEach { item ->
            if (getEmoticonByIdObject(item.idEmoticon) == null) {
                // Each newly inserted emoticon is logged at info level in its toString form;
                // skipped ones are not logged.
                Log.i("dev test dao", item.toString())
                insertEmoticon(item)
            }
        }
    }

    fun setPremium(allEmoticonList: List<Emoticon>) {
        allEmoticonList.forEach {
            buyEmoticon(it.idEmoticon, false)
        }
    }
}
