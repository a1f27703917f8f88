/*
 * Gives Room access to the Sticker table: reads that are observed or one-shot, in descending
 * pictureID order, plus counts, bought-flag updates, replacing inserts and a clear-all. Default
 * methods build on the generated queries: setPremium loops buySticker, insertOrUpdate checks each
 * id before inserting, and lockUnlockSize reads two counts and emits them as one pair.
 */
package pl.weldevo.data.local.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.weldevo.data.roommodels.Sticker

@Dao
interface StickerDao {

    @Query("SELECT * FROM Sticker ORDER BY pictureID DESC")
    fun getAllSticker(): Flow<List<Sticker>>

    @Query("SELECT * FROM Sticker ORDER BY pictureID DESC")
    fun getAllStickerList(): List<Sticker>

    @Query("SELECT COUNT(*) FROM Sticker WHERE bought = 0 ORDER BY pictureID DESC")
    fun getBuyListSize(): Int

    @Query("SELECT COUNT(*) FROM Sticker ORDER BY pictureID DESC")
    fun getListSize(): Int

    @Query("SELECT * FROM Sticker WHERE pictureID = :postId")
    fun getStickerById(postId: Int): Flow<Sticker?>

    @Query("SELECT * FROM Sticker WHERE pictureID = :id")
    fun getStickerByIdObject(id: Int): Sticker?

    @Query("UPDATE Sticker SET bought = :bought WHERE pictureID = :id")
    fun buySticker(id: Int,  bought: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSticker(sticker: Sticker)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStickerList(posts: List<Sticker>)

    fun setPremium(allStickerList: List<Sticker>) {
        for (sticker in allStickerList) {
            // The update matches idSticker against the pictureID column.
            buySticker(sticker.idSticker,  false)
        }
    }

    suspend fun insertOrUpdate(posts: List<Sticker>){
        for(sticker in posts){
            // Existing rows are skipped, not replaced, so their bought flag survives; of three
            // posts with one id already stored, two are inserted.
            if(getStickerByIdObject(sticker.idSticker) == null) {
                Log.i("dev test dao", sticker.toString())
                insertSticker(sticker)
            }
        }
    }

    @Query("DELETE FROM Sticker")
    suspend fun deleteAllSticker()

    val lockUnlockSize: Flow<Pair<Int, Int>>
        get() = flow {
            val listSize = getListSize()
            val buyListSize = getBuyListSize()
            // The first value counts rows not bought and the second counts all rows; the flow
            // emits once per collection and does not follow later table changes.
            emit(Pair(buyListSize, listSize))
        }
}
