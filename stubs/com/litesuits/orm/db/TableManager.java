// Stand-in for LiteOrm 1.9 (com.litesuits.orm, a jar not served by any registry here): knows which tables exist in the database.
package com.litesuits.orm.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class TableManager {
    private final SQLiteDatabase db;

    public TableManager(SQLiteDatabase db) {
        this.db = db;
    }

    public boolean isSQLTableCreated(String tableName) {
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
        try {
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }
}
