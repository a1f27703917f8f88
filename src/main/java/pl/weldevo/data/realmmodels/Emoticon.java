/*
 * Realm-persisted emoticon row keyed by a long id, with a name and an int type; DiaryCard holds
 * one.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Emoticon extends RealmObject {

    @PrimaryKey
    private long id;
    private String name;
    private int type;

    public Emoticon() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets id and name only; type stays 0.
     */
    public Emoticon(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sets only type, leaving id at 0 and name null, so a distinct id must be set before storing
     * under the primary key.
     */
    public Emoticon(int type) {
        this.type = type;
    }
}
