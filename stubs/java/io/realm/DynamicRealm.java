// Stand-in for Realm Java's io.realm.DynamicRealm: the handle a RealmMigration gets, here only its schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
