/*
 * Realm-persisted song entry keyed by a long id, with a name and a url string stored as given;
 * each DiaryCard can point to one.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserSong extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;
    private String url;

    /**
     * Realm needs this public no-argument constructor; id starts at 0 and both strings null.
     */
    public UserSong() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
