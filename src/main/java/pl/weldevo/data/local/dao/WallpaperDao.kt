/*
 * Gives Room access to the Wallpaper table: reads in descending id order, counts, bought-flag
 * updates, replacing inserts and a clear-all. setPremium loops buyWallpaper, insertOrUpdate
 * inserts only ids not yet stored, and lockUnlockSize emits one pair of counts.
 */
package pl.weldevo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.weldevo.data.roommodels.Wallpaper

@Dao
interface WallpaperDao {
    /**
     * Room re-emits this list when the table changes; getAllWallpaperLiveData runs the same query.
     */
    @Query("SELECT * FROM Wallpaper ORDER BY id DESC")
    fun getAllWallpaper(): Flow<List<Wallpaper>>

    @Query("SELECT * FROM Wallpaper WHERE id = :postId")
    fun getWallpaperByIdObject(postId: Int): Wallpaper?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpaper(posts: Wallpaper)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpapersList(posts: List<Wallpaper>)

    @Query("UPDATE Wallpaper SET bought = :bought WHERE id = :id")
    fun buyWallpaper(id: Int,   bought: Boolean)

    fun setPremium(allWallpaperList: List<Wallpaper>) {
        for (wallpaper in allWallpaperList) {
            buyWallpaper(wallpaper.id, false)
        }
    }

    suspend fun insertOrUpdate(posts: List<Wallpaper>){
        for(wallpaper in posts){
            // Stored wallpapers are left as they are and keep their bought flag; only new ids are
            // written.
            if(getWallpaperByIdObject(wallpaper.id) == null) {
                insertWallpaper(wallpaper)
            }
        }
    }

    @Query("SELECT * FROM Wallpaper ORDER BY id DESC")
    fun getAllWallpaperList(): List<Wallpaper>

    @Query("SELECT COUNT(*) FROM Wallpaper WHERE  bought = 0 ORDER BY id DESC")
    fun getBuyListSize(): Int

    @Query("SELECT COUNT(*) FROM Wallpaper ORDER BY id DESC")
    fun getListSize(): Int

    @Query("DELETE FROM Wallpaper")
    suspend fun deleteAllWallpaper()

    @Query("SELECT * FROM Wallpaper ORDER BY id DESC")
    fun getAllWallpaperLiveData(): Flow<List<Wallpaper>>

    val lockUnlockSize: Flow<Pair<Int, Int>>
        get() = flow {
            val listSize = getListSize()
            val buyListSize = getBuyListSize()
            // The pair holds the rows with bought false and then all rows, computed once each time
            // the flow is collected.
            emit(Pair(buyListSize, listSize))
        }
}
