/*
 * Wraps one LiteOrm database file, orm.db, opened in single-instance mode when the enum loads,
 * with helpers that query, save, update and delete mapped classes by column name. Every such
 * helper is synchronized on INSTANCE, so calls through this enum run one at a time; liteOrm()
 * hands out the underlying object without that lock. Helpers taking String[] values append "=?" to
 * the column name, so the array binds to that one placeholder.
 */
package com.ixratia.investment.config.orm;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLiteHelper;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.HashMap;
import java.util.List;

public enum KrOrm implements SQLiteHelper.OnUpdateListener {
  INSTANCE;
  /**
   * Raising this makes the helper call onUpdate for databases stored with a lower version.
   */
  private static final int dbVersion = 200626;
  private static final String dbName = "orm.db";
  private LiteOrm mLiteOrm;

  KrOrm() {
    DataBaseConfig config = new DataBaseConfig(ViewUtils.getContext());
    config.dbName = dbName;
    config.dbVersion = dbVersion;
    config.onUpdateListener = this;
    config.debugged = false;
    mLiteOrm = LiteOrm.newSingleInstance(config);
  }

  public synchronized <T> void delete(Class<T> claszz) {
    if (claszz == null) {
      return;
    }
    mLiteOrm.deleteAll(claszz);
  }

  public synchronized <T> void deleteWhere(Class<T> claszz, String condition, String[] values) {
    // For condition "uid" and values {"7"}, this deletes rows matching uid=? with 7 bound.
    mLiteOrm.delete(WhereBuilder.create(claszz).where(condition + "=?", values));
  }

  public synchronized <T> void dropTable(Class<T> claszz) {
    if (claszz == null) {
      return;
    }
    mLiteOrm.dropTable(claszz);
  }

  public synchronized <T> T getQueryById(Class<T> claszz, String condition) {
    return mLiteOrm.queryById(condition, claszz);
  }

  public synchronized <T> T getQueryByValue(Class<T> claszz, String condition, Object values) {
    // Returns only the first match, or null when nothing matches.
    List<T> queryList = mLiteOrm.query(new QueryBuilder<T>(claszz).whereEquals(condition, values));
    if (queryList != null && queryList.size() > 0) {
      return queryList.get(0);
    }
    return null;
  }

  public synchronized <T> List<T> getQueryByValues(Class<T> claszz, String condition, Object values) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).whereEquals(condition, values));
  }

  public synchronized <T> List<T> getQueryByWhere(Class<T> claszz, String condition, String[] values) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).where(condition + "=?", values));
  }

  /**
   * Keeps rows whose keyCondition equals valueCondition and whose orderCondition exceeds
   * orderValue, sorts them descending by order, and returns at most length rows from the start.
   */
  public synchronized <T> List<T> getQueryByWhereGreaterThanValueAndLength(Class<T> claszz, String keyCondition,
      String valueCondition, String orderCondition, Object orderValue, String order, int length) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).whereEquals(keyCondition, valueCondition)
        .whereAppendAnd()
        .whereGreaterThan(orderCondition, orderValue)
        .appendOrderDescBy(order)
        .limit(0, length));
  }

  /**
   * start is the offset and length the row count, so start 20 with length 10 returns the third
   * page of ten.
   */
  public synchronized <T> List<T> getQueryByWhereLength(Class<T> claszz, String condition, String[] values, int start,
      int length) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).where(condition + "=?", values).limit(start, length));
  }

  public synchronized <T> List<T> getQueryByWhereLessValueAndLength(Class<T> claszz, String keyCondition,
      String valueCondition, String orderCondition, Object orderValue, String order, int length) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).whereEquals(keyCondition, valueCondition)
        .whereAppendAnd()
        .whereLessThan(orderCondition, orderValue)
        .appendOrderDescBy(order)
        .limit(0, length));
  }

  /**
   * Only sorts all rows descending by group; no grouping or filter is applied.
   */
  public synchronized <T> List<T> getQueryByWhereValueGroup(Class<T> claszz, String group) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).appendOrderDescBy(group));
  }

  /**
   * Returns the whole row with the largest value in the column, not the value itself;
   * getQueryMinValue mirrors this with an ascending sort.
   */
  public synchronized <T> T getQueryMaxValue(Class<T> claszz, String condition) {
    List<T> queryList = mLiteOrm.query(new QueryBuilder<T>(claszz).appendOrderDescBy(condition).limit(0, 1));
    return queryList == null || queryList.size() == 0 ? null : queryList.get(0);
  }

  public synchronized <T> T getQueryMinValue(Class<T> claszz, String condition) {
    List<T> queryList = mLiteOrm.query(new QueryBuilder<T>(claszz).appendOrderAscBy(condition).limit(0, 1));
    return queryList == null || queryList.size() == 0 ? null : queryList.get(0);
  }

  public synchronized <T> boolean hasValue(Class<T> claszz) {
    if (claszz == null) {
      return false;
    }
    // Loads every row just to test for emptiness; queryCount gives the count alone.
    List<T> list = mLiteOrm.query(claszz);
    return !(list == null || list.size() == 0);
  }

  public LiteOrm liteOrm() {
    return mLiteOrm;
  }

  // 查询所有数据库里面的数据
  public synchronized <T> List<T> queryAll(Class<T> claszz) {
    if (claszz == null) {
      return null;
    }
    return mLiteOrm.query(claszz);
  }

  /**
   * A null class counts as zero rows without touching the database.
   */
  public synchronized long queryCount(Class claszz) {
    if (claszz == null) {
      return 0l;
    }
    return mLiteOrm.queryCount(claszz);
  }

  public synchronized void save(Object obj) {
    if (obj == null) {
      return;
    }
    mLiteOrm.save(obj);
  }

  public synchronized boolean tableCreated(String tableName) {
    if (TextUtils.isEmpty(tableName)) {
      return false;
    }
    return mLiteOrm.getTableManager().isSQLTableCreated(tableName);
  }

  /**
   * Sets one column, eValueCondition, to eValue on rows where nValueCondition equals nValue;
   * ConflictAlgorithm.Fail makes a constraint clash fail the update.
   */
  public synchronized <T> void updata(Class<T> claszz, String nValueCondition, String nValue, String eValueCondition,
      Object eValue) {
    // putting temporary values to update
    HashMap<String, Object> mapToUpdate = new HashMap<String, Object>();
    mapToUpdate.put(eValueCondition, eValue);
    // update
    mLiteOrm.update(WhereBuilder.create(claszz).where(nValueCondition + "=?", new Object[]{nValue}),
        new ColumnsValue(mapToUpdate),
        ConflictAlgorithm.Fail);
  }

  /**
   * Works like updata but matches rows where nValueCondition is greater than nValue.
   */
  public synchronized <T> void updataThan(Class<T> claszz, String nValueCondition, String nValue, String eValueCondition,
      Object eValue) {
    // putting temporary values to update
    HashMap<String, Object> mapToUpdate = new HashMap<String, Object>();
    mapToUpdate.put(eValueCondition, eValue);
    // update
    mLiteOrm.update(WhereBuilder.create(claszz).where(nValueCondition + ">?", new Object[]{nValue}),
        new ColumnsValue(mapToUpdate),
        ConflictAlgorithm.Fail);
  }

  @Override
  public void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {

  }

  public synchronized <T> T getQueryById(Class<T> claszz, long id) {
    return mLiteOrm.queryById(id, claszz);
  }

  public synchronized <T> List<T> getQueryByWhereValueGroup(Class<T> claszz, String keyCondition,
      String valueCondition, String group) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).whereEquals(keyCondition, valueCondition)
        .appendOrderDescBy(group));
  }

  /**
   * Overloads are chosen by static type: a List argument reaches this method, while an argument
   * typed Object goes to delete(Object) even if it holds a list.
   */
  public synchronized <T> void delete(List<T> list) {
    if (list == null) {
      return;
    }
    mLiteOrm.delete(list);
  }

  /**
   * Unlike save(Object), which skips only null, this also skips an empty list.
   */
  public synchronized <T> void save(List<T> list) {
    if (CollectionUtils.isEmpty(list)) {
      return;
    }
    mLiteOrm.save(list);
  }

  public synchronized <T> List<T> getQueryByWhereValueGroup(Class<T> claszz, String keyCondition,
      String valueCondition, String group, int limit) {
    return mLiteOrm.query(
        new QueryBuilder<T>(claszz).whereEquals(keyCondition, valueCondition).appendOrderDescBy(group).limit(0, limit));
  }

  public synchronized <T> void delete(Object obj) {
    mLiteOrm.delete(obj);
  }

  /**
   * Has no key equality filter: every row with keyCondition below valueCondition is eligible,
   * sorted descending by order and capped at length.
   */
  public synchronized <T> List<T> getQueryByWhereLessValueAndLength(Class<T> claszz, String keyCondition,
      Object valueCondition, String order, int length) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).whereLessThan(keyCondition, valueCondition)
        .appendOrderDescBy(order)
        .limit(0, length));
  }

  public synchronized <T> void updata(Object data) {
    mLiteOrm.update(data);
  }

  /**
   * Sorts ascending, unlike the descending String-valued overload; Java picks this one when
   * valueCondition is not statically a String.
   */
  public synchronized <T> List<T> getQueryByWhereValueGroup(Class<T> claszz, String keyCondition, Object valueCondition,
      String group) {
    return mLiteOrm.query(new QueryBuilder<T>(claszz).whereEquals(keyCondition, valueCondition).appendOrderAscBy(group));
  }

  public synchronized <T> List<T> getQueryByWhereValueGroup(Class<T> claszz, String keyCondition1, Object valueCondition1,
      String keyCondition2, Object valueCondition2, String group) {
    // Both equalities must hold, and results ascend by group.
    return mLiteOrm.query(new QueryBuilder<T>(claszz).whereEquals(keyCondition1, valueCondition1)
        .whereAppendAnd()
        .whereEquals(keyCondition2, valueCondition2)
        .appendOrderAscBy(group));
  }
}
