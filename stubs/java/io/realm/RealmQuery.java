// Stand-in for Realm Java's io.realm.RealmQuery: the app only asks for every object of a class.
package io.realm;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Every stored object of the class, in the order they were stored. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm.storedObjects(clazz));
    }
}
