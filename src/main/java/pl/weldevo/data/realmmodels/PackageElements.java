/*
 * Realm-persisted owner of a RealmList of Pack rows, keyed by an int id.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PackageElements extends RealmObject {
    /**
     * The key has no getter or setter, so callers read and write the public field directly.
     */
    @PrimaryKey
   public  int id;

    private RealmList<Pack> packs;

    public PackageElements() {

    }

    public RealmList<Pack>  getPacks() {
        return packs;
    }

    public void setPacks(RealmList<Pack> packs) {
        this.packs = packs;
    }

}
