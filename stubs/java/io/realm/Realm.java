// Stand-in for Realm Java's io.realm.Realm (the real one needs its native library, which runs only on
// Android devices). A plain in-memory store: each Realm "file", named by its configuration, holds the
// stored objects of each model class in the order they were stored. Reading works as the app reads:
// where(Class).findAll(), then copyFromRealm(...) for detached deep copies.
//
// Filling the store: the app itself never writes to Realm (it only reads what an older version of the
// app left behind), so a legacy database's content gets in through addLegacyContent(fileName, objects)
// (the app opens Realm.DEFAULT_REALM_NAME), and deleteRealm(configuration) empties a file again.
// Objects are stored as a real Realm stores them: as copies, linked objects and list elements stored
// in their own class too, an object whose primary key is already stored updating that one, and a null
// list stored as an empty one.
//
// Schema version and migration: the store holds objects of the current model classes, so there is no
// older on-disk schema to migrate; the configuration keeps them, and no migration has to run.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    /** File name -> model class -> stored objects. Guarded by itself. */
    private static final Map<String, Map<Class<?>, List<RealmModel>>> FILES = new HashMap<>();
    private static Context applicationContext;

    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Must run before any configuration is built or any Realm is opened. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    static synchronized void checkInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        checkInitialized();
        file(configuration.getRealmFileName());
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Detached deep copies (linked objects and lists copied too) that can be changed freely. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        Map<Object, RealmModel> done = new IdentityHashMap<>();
        synchronized (FILES) {
            for (E object : realmObjects) {
                @SuppressWarnings("unchecked")
                E copy = (E) copy(object, done, null);
                copies.add(copy);
            }
        }
        return copies;
    }

    /**
     * The way a legacy database's content gets in: stores copies of the objects in the Realm file of
     * that name, as an older app version would have written them (see the top of this file).
     */
    public static void addLegacyContent(String fileName, RealmModel... objects) {
        Map<Object, RealmModel> done = new IdentityHashMap<>();
        synchronized (FILES) {
            Map<Class<?>, List<RealmModel>> file = file(fileName);
            for (RealmModel object : objects) {
                copy(object, done, file);
            }
        }
    }

    /** Empties the Realm file of the configuration. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (FILES) {
            FILES.remove(configuration.getRealmFileName());
        }
        return true;
    }

    <E extends RealmModel> List<E> storedObjects(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        synchronized (FILES) {
            List<RealmModel> table = file(configuration.getRealmFileName()).get(clazz);
            if (table != null) {
                for (RealmModel object : table) {
                    result.add(clazz.cast(object));
                }
            }
        }
        return result;
    }

    private static Map<Class<?>, List<RealmModel>> file(String fileName) {
        synchronized (FILES) {
            Map<Class<?>, List<RealmModel>> file = FILES.get(fileName);
            if (file == null) {
                file = new HashMap<>();
                FILES.put(fileName, file);
            }
            return file;
        }
    }

    /** Copies source deeply; with a file, the copies are stored in it (merged by primary key). */
    private static RealmModel copy(RealmModel source, Map<Object, RealmModel> done,
                                   Map<Class<?>, List<RealmModel>> file) {
        if (source == null) {
            return null;
        }
        RealmModel target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> clazz = source.getClass();
        List<Field> fields = fields(clazz);
        if (file != null) {
            List<RealmModel> table = file.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                file.put(clazz, table);
            }
            Field key = primaryKey(fields);
            if (key != null) {
                Object keyValue = read(key, source);
                for (RealmModel stored : table) {
                    if (Objects.equals(read(key, stored), keyValue)) {
                        target = stored;
                        break;
                    }
                }
            }
            if (target == null) {
                target = newInstance(clazz);
                table.add(target);
            }
        } else {
            target = newInstance(clazz);
        }
        done.put(source, target);
        for (Field field : fields) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copy((RealmModel) value, done, file);
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? copy((RealmModel) element, done, file) : element);
                    }
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(field, target, value);
        }
        return target;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(List<Field> fields) {
        for (Field field : fields) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
