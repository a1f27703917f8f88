/*
 * Upgrades a Realm database schema in steps from the stored version, using the dynamic schema API,
 * which addresses classes and fields by string name. Each version block runs only when oldVersion
 * equals its number, then increments oldVersion, so one call carries an old file through every
 * later block. Every class or field addition is guarded by an existence check, so running a step
 * against a schema that already has the element adds nothing. newVersion is only written to the
 * log and never limits which blocks run.
 */
package pl.weldevo.di.module.realm;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Set;

public class MyMigration implements RealmMigration {

    /**
     * The class holds no state, so any two instances compare equal and share one hash code. Realm
     * compares the migration when comparing RealmConfiguration objects, so configurations built
     * with separate MyMigration instances still count as equal.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof MyMigration;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {


        // One schema handle is used for every step, so classes created in an earlier block are
        // visible to later blocks in the same call.
        RealmSchema schema = realm.getSchema();
        Log.i("realm.instance", "migrate: old: " + oldVersion + " new: " + newVersion);
        /************
         * Migrate from version 0 to version 1
         ************/
        if (oldVersion == 0) {
            Log.i("realm.instance", "migrate: 0");
            // Classes are created only when missing, so an existing Avatar keeps whatever fields
            // it already has, even if they differ from the list below.
            if (!schema.contains("Avatar")) {
                schema.create("Avatar")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("path", String.class)
                        .addField("costsDiamonds", long.class)
                        .addField("isBuy", boolean.class)
                ;
            }
            if (!schema.contains("Message")) {

                schema.create("Message")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("nick", String.class)
                        .addField("deviceToken", String.class)
                        .addField("isPromote", boolean.class)
                        .addField("avatarId", long.class)
                        .addField("timeStamp", long.class)
                        .addField("likesCount", long.class)
                        .addField("stickersId", String.class);

            }
            if (!schema.contains("User")) {
                schema.create("User")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("nick", String.class)
                        .addField("avatarId", long.class)
                        .addField("numberOfDiamonds", long.class)
                ;
            }
            // Example: a file at version 0 runs this block, so oldVersion becomes 1; the version 1
            // block then runs in the same call, then version 2, then version 3.
            oldVersion++;
        }
        /************
         * Migrate from version 1 to version 2
         ************/
        if (oldVersion == 1) {
            Log.i("realm.instance", "migrate: 1");
            // Only "content" is checked, so the four fields are added together or not at all.
            // schema.get("Message") relies on the class existing, which the version 0 block
            // guarantees for files that started there.
            if (!schema.get("Message").getFieldNames().contains("content")) {
                schema.get("Message")
                        .addField("content", String.class)
                        .addField("isLiked", boolean.class)
                        .addField("isPromote_api", int.class)
                        .addField("stickersId_api", long.class);

            }
            oldVersion++;
        }
        /************
         * Migrate from version 2 to version 3
         ************/
        if (oldVersion == 2) {
            Log.i("realm.instance", "migrate: 2");
            // Tag must exist before the DiaryCard link below, because addRealmObjectField takes
            // the Tag schema as the link target.
            if (!schema.contains("Tag")) {
                schema.create("Tag")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("tag", String.class)
                ;
            }
            // DiaryCard is expected to exist already; no step in this migration creates it.
            if (!schema.get("DiaryCard").getFieldNames().contains("tag")) {
                schema.get("DiaryCard")
                        .addRealmObjectField("tag", schema.get("Tag"));
            }
            oldVersion++;
        }
        // This is the last step, so oldVersion is not incremented and nothing follows. Unlike the
        // earlier blocks, it writes no log line.
        if (oldVersion == 3) {
            if (!schema.get("Settings").getFieldNames().contains("typeList")) {
                schema.get("Settings")
                        .addField("typeList", int.class);
            }
            if (!schema.get("Photo").getFieldNames().contains("draw")) {
                schema.get("Photo")
                        .addField("draw", boolean.class);
            }
            // UserSong is created before the DiaryCard list field below, which needs it as its
            // element type.
            if (!schema.contains("UserSong")) {
                schema.create("UserSong")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("url", String.class)
                ;
            }
            // The field names are read once, before either addition. The two names checked differ,
            // so adding stickerRealmList cannot change the result of the userSong check.
            Set<String> diaryCardFields = schema.get("DiaryCard").getFieldNames();
            if (!diaryCardFields.contains("stickerRealmList")) {
                // Relies on a Sticker class already being present in the schema; this migration
                // never creates one.
                schema.get("DiaryCard")
                        .addRealmListField("stickerRealmList", schema.get("Sticker"));
            }
            if (!diaryCardFields.contains("userSong")) {
                // Added as a RealmList of UserSong, so one DiaryCard can reference several songs.
                schema.get("DiaryCard")
                        .addRealmListField("userSong", schema.get("UserSong"));
            }
        }
    }
}
