/*
 * Realm-persisted diary entry that ties a title, text and date to other Realm objects: one
 * sticker, one emoticon and one user song, plus lists of stickers, photos and tags. Because it
 * extends RealmObject, Realm stores these fields, and the RealmList fields link to rows of the
 * other tables.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/*
Class containing data downloaded from the database which we display on the card
 */
public class DiaryCard extends RealmObject {
    /**
     * Realm treats id as the table's unique key and nothing here assigns it, so callers must set a
     * distinct value before storing; two cards left at the default 0 share one key.
     */
    @PrimaryKey
    private long id;
    private String title;
    private String text;
    private Date date;
    /**
     * A single sticker kept apart from the sticker list below; setting one never changes the
     * other.
     */
    private Sticker sticker;

    private Emoticon emoticon;
    private RealmList<Sticker> stickerRealmList;
    private RealmList<Photo> photos;
    private RealmList<Tag> tag;
    private UserSong userSong;

    /**
     * Realm needs a public no-argument constructor to build instances when reading rows.
     */
    public DiaryCard() {
    }

    @Override
    public String toString() {
        // The output labels the sticker list emoticonList and leaves out userSong.
        return "DiaryCard{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", date=" + date +
                ", sticker=" + sticker +
                ", emoticon=" + emoticon +
                ", emoticonList=" + stickerRealmList +
                ", photos=" + photos +
                ", tag=" + tag +
                '}';
    }

    public Date getDate() {
        return date;
    }

    public Emoticon getEmoticon() {
        return emoticon;
    }

    public long getId() {
        return id;
    }

    public RealmList<Photo> getPhotos() {
        return photos;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public RealmList<Sticker> getStickersList() {
        return stickerRealmList;
    }

    public RealmList<Tag> getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public UserSong getUserSong() {
        return userSong;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEmoticon(Emoticon emoticon) {
        this.emoticon = emoticon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhotos(RealmList<Photo> photos) {
        this.photos = photos;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    /**
     * The parameter name emoticonList aside, this replaces stickerRealmList, the list that
     * getStickersList returns.
     */
    public void setStickersList(RealmList<Sticker> emoticonList) {
        this.stickerRealmList = emoticonList;
    }

    public void setTag(RealmList<Tag> tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserSong(UserSong userSong) {
        this.userSong = userSong;
    }

}
