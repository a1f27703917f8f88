/*
 * Realm-persisted pair of an int id and a visibility flag, held in the pack list of
 * PackageElements.
 */
package pl.weldevo.data.realmmodels;

import io.realm.RealmObject;

public class Pack extends RealmObject {
    /**
     * No primary key is declared, so Realm allows several packs with the same id; both fields are
     * package-private.
     */
    int id;
    boolean visitible;

    public Pack() {
    }

    public int getId() {
        return id;
    }

    public boolean isVisitible() {
        return visitible;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVisitible(boolean visitible) {
        this.visitible = visitible;
    }

    public Pack(int id, boolean visitible) {
        this.id = id;
        this.visitible = visitible;
    }

}
