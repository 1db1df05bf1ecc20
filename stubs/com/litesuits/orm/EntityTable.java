// Stand-in for LiteOrm 1.9 (com.litesuits.orm, a jar not served by any registry here): the table of an entity class, read by reflection from its annotated fields.
// Table name: @Table, else the class name with '.' turned into '_'. Columns: every non-static, non-final, non-transient field
// of the class and its superclasses without @Ignore, named by @Column or the field name. Strings and primitives are stored
// as such; other Serializable values as a serialized BLOB; other fields are left out.
package com.litesuits.orm;

import android.content.ContentValues;
import android.database.Cursor;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class EntityTable {
    private static final ConcurrentHashMap<Class<?>, EntityTable> CACHE = new ConcurrentHashMap<>();

    static final class Property {
        final Field field;
        final String column;
        final String sqlType;

        Property(Field field, String column, String sqlType) {
            this.field = field;
            this.column = column;
            this.sqlType = sqlType;
        }
    }

    final Class<?> claxx;
    final String name;
    final List<Property> properties = new ArrayList<>();
    Property key;
    AssignType keyAssign;

    private EntityTable(Class<?> claxx) {
        this.claxx = claxx;
        Table table = claxx.getAnnotation(Table.class);
        name = table != null && table.value().length() > 0 ? table.value() : claxx.getName().replace('.', '_');
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.getAnnotation(Ignore.class) != null) {
                    continue;
                }
                String type = sqlType(f.getType());
                if (type == null) {
                    continue;
                }
                f.setAccessible(true);
                Column col = f.getAnnotation(Column.class);
                Property p = new Property(f, col != null && col.value().length() > 0 ? col.value() : f.getName(), type);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null && key == null) {
                    key = p;
                    keyAssign = pk.value();
                } else {
                    properties.add(p);
                }
            }
        }
    }

    static EntityTable of(Class<?> claxx) {
        EntityTable t = CACHE.get(claxx);
        if (t == null) {
            t = new EntityTable(claxx);
            CACHE.put(claxx, t);
        }
        return t;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class || t == Short.class
                || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class || Serializable.class.isAssignableFrom(t) || t.isArray()) {
            return "BLOB";
        }
        return null;
    }

    boolean isAutoKey() {
        return key != null && keyAssign == AssignType.AUTO_INCREMENT;
    }

    String createTableSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
        boolean first = true;
        if (key != null) {
            sb.append(quote(key.column)).append(' ').append(isAutoKey() ? "INTEGER PRIMARY KEY AUTOINCREMENT" : key.sqlType + " PRIMARY KEY");
            first = false;
        }
        for (Property p : properties) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(columnDef(p));
        }
        return sb.append(')').toString();
    }

    String columnDef(Property p) {
        StringBuilder sb = new StringBuilder(quote(p.column)).append(' ').append(p.sqlType);
        if (p.field.getAnnotation(NotNull.class) != null) {
            sb.append(" NOT NULL");
        }
        if (p.field.getAnnotation(Unique.class) != null) {
            sb.append(" UNIQUE");
        }
        return sb.toString();
    }

    static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** Values of every column, keyed by quoted column name; the key is left out when the database assigns it and it is still 0. */
    ContentValues toValues(Object entity) {
        ContentValues cv = new ContentValues();
        if (key != null && !(isAutoKey() && isUnassigned(entity))) {
            put(cv, key, entity);
        }
        for (Property p : properties) {
            put(cv, p, entity);
        }
        return cv;
    }

    boolean isUnassigned(Object entity) {
        Object v = get(key, entity);
        return v == null || (v instanceof Number && ((Number) v).longValue() == 0L);
    }

    Object keyValue(Object entity) {
        return key == null ? null : get(key, entity);
    }

    void setKey(Object entity, long rowId) {
        Field f = key.field;
        try {
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) {
                f.set(entity, (int) rowId);
            } else if (t == long.class || t == Long.class) {
                f.set(entity, rowId);
            } else if (t == short.class || t == Short.class) {
                f.set(entity, (short) rowId);
            } else if (t == String.class) {
                f.set(entity, String.valueOf(rowId));
            }
        } catch (IllegalAccessException ignored) {
        }
    }

    private static Object get(Property p, Object entity) {
        try {
            return p.field.get(entity);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static void put(ContentValues cv, Property p, Object entity) {
        Object v = get(p, entity);
        putValue(cv, quote(p.column), v);
    }

    static void putValue(ContentValues cv, String column, Object v) {
        if (v == null) {
            cv.putNull(column);
        } else if (v instanceof String) {
            cv.put(column, (String) v);
        } else if (v instanceof Character) {
            cv.put(column, String.valueOf(v));
        } else if (v instanceof Boolean) {
            cv.put(column, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            cv.put(column, ((Number) v).intValue());
        } else if (v instanceof Long) {
            cv.put(column, (Long) v);
        } else if (v instanceof Float) {
            cv.put(column, (Float) v);
        } else if (v instanceof Double) {
            cv.put(column, (Double) v);
        } else if (v instanceof byte[]) {
            cv.put(column, (byte[]) v);
        } else {
            cv.put(column, serialize(v));
        }
    }

    private static byte[] serialize(Object v) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(v);
            oos.close();
            return bos.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    private static Object deserialize(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** A new instance filled from the current row of the cursor. */
    Object fromCursor(Cursor c) throws ReflectiveOperationException {
        Constructor<?> ctor = claxx.getDeclaredConstructor();
        ctor.setAccessible(true);
        Object entity = ctor.newInstance();
        if (key != null) {
            read(c, key, entity);
        }
        for (Property p : properties) {
            read(c, p, entity);
        }
        return entity;
    }

    private static void read(Cursor c, Property p, Object entity) throws IllegalAccessException {
        int i = c.getColumnIndex(p.column);
        if (i < 0) {
            return;
        }
        Field f = p.field;
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) {
                f.set(entity, null);
            }
            return;
        }
        if (t == String.class) {
            f.set(entity, c.getString(i));
        } else if (t == int.class || t == Integer.class) {
            f.set(entity, c.getInt(i));
        } else if (t == long.class || t == Long.class) {
            f.set(entity, c.getLong(i));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(entity, c.getInt(i) != 0);
        } else if (t == short.class || t == Short.class) {
            f.set(entity, c.getShort(i));
        } else if (t == byte.class || t == Byte.class) {
            f.set(entity, (byte) c.getInt(i));
        } else if (t == float.class || t == Float.class) {
            f.set(entity, c.getFloat(i));
        } else if (t == double.class || t == Double.class) {
            f.set(entity, c.getDouble(i));
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            if (s != null && s.length() > 0) {
                f.set(entity, s.charAt(0));
            }
        } else if (t == byte[].class) {
            f.set(entity, c.getBlob(i));
        } else {
            Object v = deserialize(c.getBlob(i));
            if (v == null || t.isInstance(v)) {
                f.set(entity, v);
            }
        }
    }
}
