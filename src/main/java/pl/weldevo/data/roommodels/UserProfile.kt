package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one user of the diary (id 0), with a nick and an avatar.
 */
@Entity(tableName = "diary_user")
data class UserProfile(
    @PrimaryKey val id: Int,
    var avatar: Avatar?,
    var name: String
)
