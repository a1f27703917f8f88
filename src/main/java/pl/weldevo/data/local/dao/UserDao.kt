/*
 * Every query addresses the profile row with id 1, and insertIfFirst adds a profile only while
 * that row is missing.
 */
package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.Avatar
import pl.weldevo.data.roommodels.UserProfile

@Dao
interface UserDao {
    @Query("SELECT * FROM UserProfile WHERE id = 1")
    fun getUserProfile(): Flow<UserProfile>

    @Query("SELECT * FROM UserProfile WHERE id = 1")
    fun getUserProfile_(): UserProfile?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUser(userProfile: UserProfile)

    @Query("UPDATE UserProfile SET nick = :nick WHERE id = 1")
    fun changeNick(nick: String)

    @Query("UPDATE UserProfile SET avatar = :avatar WHERE id = 1")
    fun setUserAvatar(avatar: Avatar)

    suspend fun insertIfFirst(userProfile: UserProfile) {
        // Inserts only when no row with id 1 exists; IGNORE on insertUser also leaves any row with
        // the same key unchanged.
        if (getUserProfile_() == null) {
            insertUser(userProfile)
        }
    }
}
