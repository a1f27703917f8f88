/*
 * Room queries for packages_table keyed by package_id, plus completePackage, which fills a
 * package's sticker and emoticon lists from lists the caller passes in. getPackageWhereSticker and
 * getPackageWhereEmoticon match stored ids as text. insertOrUpdate adds only packages not yet
 * stored, while the REPLACE inserts overwrite existing rows.
 */
package pl.weldevo.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.Sticker

@Dao
interface PackageDao {

    @Query("SELECT * FROM packages_table")
    fun getAllPackages(): Flow<List<Packages>>

    @Query("SELECT * FROM packages_table WHERE package_id =:postId")
    fun getPackagesByIdLiveData(postId: Int): LiveData<Packages>

    @Query("SELECT * FROM packages_table WHERE package_id =:postId")
    fun getPackagesByIdObject(postId: Int): Packages?

    // Inserts only the packages that are not stored yet
    suspend fun insertOrUpdate(posts: List<Packages>) {
        // Looks up by packageId, and an existing row, including its paid column, is left as
        // stored.
        posts.forEach { item ->
            if (getPackagesByIdObject(item.packageId) == null) insertPackages(item)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPackages(posts: Packages)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPackagessList(posts: List<Packages>)

    @Query("DELETE FROM packages_table")
    suspend fun deleteAllPackages()

    @Query("UPDATE packages_table SET paid = :paid WHERE package_id =:id ")
    fun buyPackages(id: Int, paid: Boolean)

    /**
     * The query matches by substring of the stored stickers_id text; of those rows, the first
     * whose stickers_id list holds the id is returned.
     */
    @Query("SELECT * FROM packages_table WHERE stickers_id LIKE '%' || :id || '%'")
    fun getPackageWhereSticker(id: Int): Packages

    /**
     * This is a substring match, so id 2 also matches stored text containing 12 or 20, and Room
     * returns the first matching row.
     */
    @Query("SELECT * FROM packages_table WHERE emoticons_id LIKE '%' || :id || '%'")
    fun getPackageWhereEmoticon(id: Int): Packages

    // Fills the empty sticker and emoticon lists of a paid package from its stored ids
    suspend fun completePackage(
        packages: Packages,
        emoticonList: MutableList<Emoticon>,
        stickerList: MutableList<Sticker>
    ): Packages {

        // Runs only for a paid package whose stickersList is still empty, so a second call adds
        // nothing. stickersId must hold at least five entries, or the indexing throws, and only
        // those first five are used.
        if (packages.stickersList.size == 0 && packages.paid) {
            val sticker1 = stickerList.find { it.idSticker == packages.stickersId[0].toInt() }
            val sticker2 = stickerList.find { it.idSticker == packages.stickersId[1].toInt() }
            val sticker3 = stickerList.find { it.idSticker == packages.stickersId[2].toInt() }
            val sticker4 = stickerList.find { it.idSticker == packages.stickersId[3].toInt() }
            val sticker5 = stickerList.find { it.idSticker == packages.stickersId[4].toInt() }
            // All five must be found in stickerList; if any is missing, none is added and
            // stickersList stays empty.
            if (sticker1 != null && sticker2 != null && sticker3 != null && sticker4 != null && sticker5 != null) {
                packages.stickersList.add(sticker1)
                packages.stickersList.add(sticker2)
                packages.stickersList.add(sticker3)
                packages.stickersList.add(sticker4)
                packages.stickersList.add(sticker5)
            }
        }
        // The same rule holds for emoticons: emoticonsId needs at least three entries, and all
        // three must be found in emoticonList or the list stays empty. For example, ids 4, 7 and 9
        // with 9 absent from emoticonList add nothing.
        if (packages.emoticonsList.size == 0 && packages.paid) {
            val emoticon1 = emoticonList.find { it.idEmoticon == packages.emoticonsId[0].toInt() }
            val emoticon2 = emoticonList.find { it.idEmoticon == packages.emoticonsId[1].toInt() }
            val emoticon3 = emoticonList.find { it.idEmoticon == packages.emoticonsId[2].toInt() }
            if (emoticon1 != null && emoticon2 != null && emoticon3 != null) {
                packages.emoticonsList.add(emoticon1)
                packages.emoticonsList.add(emoticon2)
                packages.emoticonsList.add(emoticon3)
            }
        }
        // The same packages object comes back, changed in place.
        return packages
    }
}
