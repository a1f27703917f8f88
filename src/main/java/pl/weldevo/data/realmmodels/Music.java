/*
 * Realm-persisted row pairing a unique long id with a name.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Music extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;

    /**
     * Realm needs this public no-argument constructor; id starts at 0 and name null.
     */
    public Music() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
