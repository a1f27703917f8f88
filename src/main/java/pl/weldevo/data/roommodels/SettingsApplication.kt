package pl.weldevo.data.roommodels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single settings row (packageId 1). them: 0 Default, 1 Old, 2 Green, 3 Blue; layoutManager:
 * 0 list, 1 grid; firstDay: 1 or 2; rememberTime: the reminder text, or "H:MM" when it is on.
 */
@Entity(tableName = "diary_settings_application")
data class SettingsApplication(
    @PrimaryKey var packageId: Int = 1,
    var isSound: Boolean = true,
    var layoutManager: Int = 0,
    var them: Int = 1,
    @ColumnInfo(name = "rememberTime") var rememberText: String = "",
    var firstDay: Int = 1,
    var datePattern: String = "d LLLL y"
)
