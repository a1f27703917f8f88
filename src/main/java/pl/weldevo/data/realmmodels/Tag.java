/*
 * Realm-persisted tag row keyed by a long id with a tag string; DiaryCard holds a list of these.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Tag extends RealmObject {

    @PrimaryKey
    private long id;
    private String tag;

    public Tag() {
    }

    public long getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Sets only the text; id stays 0, so a distinct id must be assigned before storing.
     */
    public Tag(String tag) {
        this.tag = tag;
    }

}
