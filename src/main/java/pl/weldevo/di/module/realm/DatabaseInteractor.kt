/*
 * Reads every row of four Realm model classes and returns detached copies made with copyFromRealm.
 * The copies stay usable after the Realm closes or changes, and editing them never writes to the
 * database. The properties at the end rerun the full query and copy on every access.
 */
package pl.weldevo.di.module.realm

import io.realm.Realm
import io.realm.RealmList

import javax.inject.Inject

import pl.weldevo.data.realmmodels.DiaryCard
import pl.weldevo.data.realmmodels.Emoticon
import pl.weldevo.data.realmmodels.PackageElements
import pl.weldevo.data.realmmodels.Sticker

/**
 * The injected Realm is thread-confined, so these methods must run on the thread that opened it.
 */
class DatabaseInteractor @Inject constructor(val realm: Realm) {

    // Diary
    fun getDiaryCardList(): List<DiaryCard> =
        realm.copyFromRealm(realm.where(DiaryCard::class.java).findAll())

    // Emoticon
    fun getEmoticonsList(): List<Emoticon> {
        val allEmoticons = realm.where(Emoticon::class.java).findAll()
        // The query results are gathered into an unmanaged RealmList before copying; copyFromRealm
        // accepts any iterable of managed objects, so the order matches the query.
        val emoticonRealmList = RealmList<Emoticon>()
        emoticonRealmList.addAll(allEmoticons)
        return realm.copyFromRealm(emoticonRealmList).toMutableList()
    }

    fun getPackageElements(): List<PackageElements> =
        realm.copyFromRealm(realm.where(PackageElements::class.java).findAll()).toMutableList()



    // Stickers
    fun getStickersList(): List<Sticker> {
        val allStickers = realm.where(Sticker::class.java).findAll()
        val stickerRealmList = RealmList<Sticker>()
        stickerRealmList.addAll(allStickers)
        return realm.copyFromRealm(stickerRealmList).toMutableList()
    }

    // The property forms MainViewModel reads; each is the function above under another JVM name.
    val diaryCardList: List<DiaryCard> @JvmName("diaryCardList") get() = getDiaryCardList()
    /**
     * Each read queries and copies the whole table again, so keep the result when you need it more
     * than once.
     */
    val emoticonsList: List<Emoticon> @JvmName("emoticonsList") get() = getEmoticonsList()
    val packageElements: List<PackageElements> @JvmName("packageElements") get() = getPackageElements()
    val stickersList: List<Sticker> @JvmName("stickersList") get() = getStickersList()
}
