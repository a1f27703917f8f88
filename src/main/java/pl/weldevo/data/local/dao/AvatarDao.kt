/*
 * Room queries for avatar_table: ordered reads as a live Flow or one-shot list, lookups by
 * id_avatar, inserts, a full wipe and paid-flag updates. The default methods loop over a list and
 * call the annotated queries once per avatar.
 */
package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.Avatar

@Dao
interface AvatarDao {
    /**
     * Most-used avatars come first, and Room re-emits the list whenever avatar_table changes.
     */
    @Query("SELECT * FROM avatar_table ORDER BY counter_use DESC")
    fun getAllAvatar(): Flow<List<Avatar>>

    @Query("SELECT * FROM avatar_table ORDER BY counter_use DESC")
    fun getAllAvatarList(): List<Avatar>

    @Query("SELECT * FROM avatar_table WHERE id_avatar =:postId")
    fun getAvatarById(postId: Int): Flow<Avatar>

    @Query("SELECT * FROM avatar_table WHERE id_avatar =:id")
    fun getAvatarByIdObject(id: Int): Avatar?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAvatar(avatar: Avatar)

    @Query("DELETE FROM avatar_table")
    suspend fun deleteAllAvatar()


    // Inserts only the avatars that are not stored yet
    suspend fun insertOrUpdate(posts: List<Avatar>) {
        // A stored id is skipped, so its row keeps its paid and counter_use values; if posts
        // repeats an id, only the first copy is inserted.
        posts.forEach { item ->
            if (getAvatarByIdObject(item.id) == null) insertAvatar(item)
        }
    }

    @Query("UPDATE avatar_table SET paid = :paid WHERE id_avatar =:id ")
    fun buyAvatar(id: Int, paid: Boolean)

    fun setPremium(avatarList: List<Avatar>) {
        avatarList.forEach { buyAvatar(it.id, false) }
    }
}
