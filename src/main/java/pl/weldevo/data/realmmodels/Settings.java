/*
 * Realm-persisted settings row keyed by a long id. It holds a name, a date pattern string, two int
 * options (typeList and firstDay) and two boolean switches for animation and music, each behind a
 * plain getter and setter.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Settings extends RealmObject{
    /**
     * Realm keys rows by this id, so each settings row needs its own value.
     */
    @PrimaryKey
    private long id;
    private String name;
    private int typeList;
    private String datePattern;
    private int firstDay;
    /**
     * Because of the is prefix, the accessors are isAnimation and setAnimation, and isMusic and
     * setMusic for the field below. Renaming these fields also changes the stored Realm schema.
     */
    private boolean isAnimation;
    private boolean isMusic;

    public Settings() {
    }

    public String getDatePattern() {
        return datePattern;
    }

    public int getFirstDay() {
        return firstDay;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTypeList() {
        return typeList;
    }

    public boolean isAnimation() {
        return isAnimation;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public void setAnimation(boolean animation) {
        isAnimation = animation;
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }

    public void setFirstDay(int firstDay) {
        this.firstDay = firstDay;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMusic(boolean music) {
        isMusic = music;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeList(int typeList) {
        this.typeList = typeList;
    }
}
