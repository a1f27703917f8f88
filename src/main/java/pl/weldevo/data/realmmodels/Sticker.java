/*
 * Realm-persisted sticker row keyed by a long id and carrying a name; DiaryCard refers to one
 * directly and to others through its sticker list.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/*
    Table containing information about stickers
 */
public class Sticker extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;

    /**
     * Prints only id and name, in the same brace style as DiaryCard's toString.
     */
    @Override
    public String toString() {
        return "Sticker{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    public Sticker() {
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

    /**
     * Sets both id and name, so the object carries its key before it is stored.
     */
    public Sticker(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
