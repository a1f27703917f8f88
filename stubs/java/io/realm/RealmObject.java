// Stand-in for Realm Java's io.realm.RealmObject: the base class of the app's legacy Realm models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
