/*
 * Realm-persisted image entry with a long id, an address string and a boolean draw flag; DiaryCard
 * keeps a list of these.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Photo extends RealmObject {

    @PrimaryKey
    private long id;
    private String adress;
    private boolean draw;


    public Photo() {
    }

    public String getAdress() {
        return adress;
    }

    public long getId() {
        return id;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Sets only the address; id stays 0 and draw false, so a distinct id must be set before the
     * photo is stored.
     */
    public Photo(String adress) {
        this.adress = adress;
    }

}
