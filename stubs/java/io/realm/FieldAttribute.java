// Stand-in for Realm Java's io.realm.FieldAttribute (the attribute the app's migration uses).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
