// Stand-in for LiteOrm 1.9 (com.litesuits.orm, a jar not served by any registry here): a small ORM over android.database.sqlite.
// Entities map to tables by reflection on their annotated fields (see EntityTable); a table is created when a class is
// first used, and columns added later to the class are added to it. Every value goes to SQLite as a bound parameter.
package com.litesuits.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.TableManager;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLiteHelper;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiteOrm {
    private static LiteOrm singleInstance;

    protected final DataBaseConfig mConfig;
    protected final SQLiteHelper mHelper;
    private final Set<String> checkedTables = new HashSet<>();

    protected LiteOrm(DataBaseConfig config) {
        mConfig = config;
        mHelper = new SQLiteHelper(config.context, config.dbName, config.dbVersion, config.onUpdateListener);
    }

    public static synchronized LiteOrm newSingleInstance(DataBaseConfig config) {
        if (singleInstance == null) {
            singleInstance = new LiteOrm(config);
        }
        return singleInstance;
    }

    public DataBaseConfig getDataBaseConfig() {
        return mConfig;
    }

    public SQLiteDatabase getReadableDatabase() {
        return mHelper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return mHelper.getWritableDatabase();
    }

    public TableManager getTableManager() {
        return new TableManager(getWritableDatabase());
    }

    public synchronized void close() {
        checkedTables.clear();
        mHelper.close();
    }

    /** Creates the table if absent and adds the columns it lacks. */
    private synchronized EntityTable table(Class<?> claxx) {
        EntityTable t = EntityTable.of(claxx);
        if (!checkedTables.contains(t.name)) {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL(t.createTableSql());
            Set<String> existing = new HashSet<>();
            Cursor c = db.rawQuery("PRAGMA table_info(" + EntityTable.quote(t.name) + ")", null);
            try {
                int nameIndex = c.getColumnIndex("name");
                while (c.moveToNext()) {
                    existing.add(c.getString(nameIndex));
                }
            } finally {
                c.close();
            }
            for (EntityTable.Property p : t.properties) {
                if (!existing.contains(p.column)) {
                    db.execSQL("ALTER TABLE " + EntityTable.quote(t.name) + " ADD COLUMN " + EntityTable.quote(p.column) + " " + p.sqlType);
                }
            }
            checkedTables.add(t.name);
        }
        return t;
    }

    /** Inserts the entity, replacing a row with the same key or unique value; returns the row id or -1. */
    public synchronized long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        if (entity instanceof Collection) {
            return save((Collection<?>) entity);
        }
        EntityTable t = table(entity.getClass());
        long rowId = getWritableDatabase().insertWithOnConflict(EntityTable.quote(t.name), null, t.toValues(entity), SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId != -1 && t.isAutoKey()) {
            t.setKey(entity, rowId);
        }
        return rowId;
    }

    public synchronized <T> int save(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (save((Object) entity) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    public synchronized long insert(Object entity) {
        if (entity == null) {
            return -1;
        }
        EntityTable t = table(entity.getClass());
        long rowId = getWritableDatabase().insert(EntityTable.quote(t.name), null, t.toValues(entity));
        if (rowId != -1 && t.isAutoKey()) {
            t.setKey(entity, rowId);
        }
        return rowId;
    }

    /** Updates the row with the entity's key (inserts or replaces when the class has no key). */
    public synchronized int update(Object entity) {
        return update(entity, ConflictAlgorithm.None);
    }

    public synchronized int update(Object entity, ConflictAlgorithm conflictAlgorithm) {
        if (entity == null) {
            return 0;
        }
        if (entity instanceof Collection) {
            return update((Collection<?>) entity, conflictAlgorithm);
        }
        EntityTable t = table(entity.getClass());
        if (t.key == null) {
            return save(entity) == -1 ? 0 : 1;
        }
        ContentValues cv = t.toValues(entity);
        return getWritableDatabase().updateWithOnConflict(EntityTable.quote(t.name), cv, EntityTable.quote(t.key.column) + "=?",
                new String[]{String.valueOf(t.keyValue(entity))}, algorithm(conflictAlgorithm));
    }

    public synchronized <T> int update(Collection<T> collection) {
        return update(collection, ConflictAlgorithm.None);
    }

    public synchronized <T> int update(Collection<T> collection, ConflictAlgorithm conflictAlgorithm) {
        int count = 0;
        if (collection != null) {
            for (T entity : collection) {
                count += update((Object) entity, conflictAlgorithm);
            }
        }
        return count;
    }

    /** Sets the given columns on the rows the where clause selects. */
    public synchronized int update(WhereBuilder where, ColumnsValue cvs, ConflictAlgorithm conflictAlgorithm) {
        if (where == null || cvs == null || !cvs.checkColumns()) {
            return 0;
        }
        EntityTable t = table(where.getTableClass());
        ContentValues cv = new ContentValues();
        for (Map.Entry<String, Object> e : cvs.getMap().entrySet()) {
            EntityTable.putValue(cv, EntityTable.quote(e.getKey()), e.getValue());
        }
        return getWritableDatabase().updateWithOnConflict(EntityTable.quote(t.name), cv, where.hasWhere() ? where.getWhere() : null,
                where.getWhereArgs(), algorithm(conflictAlgorithm));
    }

    private static int algorithm(ConflictAlgorithm conflictAlgorithm) {
        return conflictAlgorithm == null ? SQLiteDatabase.CONFLICT_NONE : conflictAlgorithm.getSqliteValue();
    }

    /** Deletes the entity's row, found by its key (or by all its non-null columns when the class has none). */
    public synchronized int delete(Object entity) {
        if (entity == null) {
            return 0;
        }
        if (entity instanceof Collection) {
            return delete((Collection<?>) entity);
        }
        if (entity instanceof WhereBuilder) {
            return delete((WhereBuilder) entity);
        }
        EntityTable t = table(entity.getClass());
        if (t.key != null) {
            return getWritableDatabase().delete(EntityTable.quote(t.name), EntityTable.quote(t.key.column) + "=?",
                    new String[]{String.valueOf(t.keyValue(entity))});
        }
        ContentValues cv = t.toValues(entity);
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (String column : cv.keySet()) {
            Object v = cv.get(column);
            if (v == null || v instanceof byte[]) {
                continue;
            }
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append(column).append("=?");
            args.add(v instanceof Boolean ? (((Boolean) v) ? "1" : "0") : String.valueOf(v));
        }
        if (where.length() == 0) {
            return 0;
        }
        return getWritableDatabase().delete(EntityTable.quote(t.name), where.toString(), args.toArray(new String[0]));
    }

    public synchronized <T> int delete(Collection<T> collection) {
        int count = 0;
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (T entity : collection) {
                count += delete((Object) entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    public synchronized int delete(WhereBuilder where) {
        if (where == null) {
            return 0;
        }
        EntityTable t = table(where.getTableClass());
        return getWritableDatabase().delete(EntityTable.quote(t.name), where.hasWhere() ? where.getWhere() : null, where.getWhereArgs());
    }

    public synchronized <T> int deleteAll(Class<T> claxx) {
        if (claxx == null) {
            return 0;
        }
        EntityTable t = table(claxx);
        return getWritableDatabase().delete(EntityTable.quote(t.name), null, null);
    }

    public synchronized boolean dropTable(Class<?> claxx) {
        if (claxx == null) {
            return false;
        }
        EntityTable t = EntityTable.of(claxx);
        getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + EntityTable.quote(t.name));
        checkedTables.remove(t.name);
        return true;
    }

    public synchronized <T> long queryCount(Class<T> claxx) {
        if (claxx == null) {
            return 0;
        }
        EntityTable t = table(claxx);
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), EntityTable.quote(t.name));
    }

    public synchronized <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        EntityTable t = table(qb.getQueryClass());
        WhereBuilder where = qb.getwhereBuilder();
        Cursor c = getReadableDatabase().query(qb.isDistinct(), EntityTable.quote(t.name), null,
                where.hasWhere() ? where.getWhere() : null, where.getWhereArgs(), null, null, qb.getOrderBy(), qb.getLimit());
        return read(c, qb.getQueryClass());
    }

    public synchronized <T> T queryById(long id, Class<T> claxx) {
        return queryById(String.valueOf(id), claxx);
    }

    public synchronized <T> T queryById(String id, Class<T> claxx) {
        EntityTable t = table(claxx);
        if (t.key == null || id == null) {
            return null;
        }
        Cursor c = getReadableDatabase().query(EntityTable.quote(t.name), null, EntityTable.quote(t.key.column) + "=?",
                new String[]{id}, null, null, null, "1");
        ArrayList<T> list = read(c, claxx);
        return list.isEmpty() ? null : list.get(0);
    }

    private static <T> ArrayList<T> read(Cursor c, Class<T> claxx) {
        ArrayList<T> list = new ArrayList<>();
        EntityTable t = EntityTable.of(claxx);
        try {
            while (c.moveToNext()) {
                list.add(claxx.cast(t.fromCursor(c)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + claxx.getName(), e);
        } finally {
            c.close();
        }
        return list;
    }
}
