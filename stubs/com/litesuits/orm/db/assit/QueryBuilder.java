// Stand-in for LiteOrm 1.9 (com.litesuits.orm, a jar not served by any registry here): a SELECT on an entity's table (where, order, limit, distinct).
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    protected final Class<T> clazz;
    protected final WhereBuilder whereBuilder;
    protected final StringBuilder order = new StringBuilder();
    protected boolean distinct;
    protected String limit;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
        this.whereBuilder = new WhereBuilder(clazz);
    }

    public static <T> QueryBuilder<T> create(Class<T> clazz) {
        return new QueryBuilder<>(clazz);
    }

    public Class<T> getQueryClass() {
        return clazz;
    }

    public WhereBuilder getwhereBuilder() {
        return whereBuilder;
    }

    public QueryBuilder<T> distinct(boolean distinct) {
        this.distinct = distinct;
        return this;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        whereBuilder.where(where, whereArgs);
        return this;
    }

    public QueryBuilder<T> whereAppend(String where, Object... whereArgs) {
        whereBuilder.append(null, where, whereArgs);
        return this;
    }

    public QueryBuilder<T> whereAppendAnd() {
        whereBuilder.and();
        return this;
    }

    public QueryBuilder<T> whereAppendOr() {
        whereBuilder.or();
        return this;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        whereBuilder.equals(column, value);
        return this;
    }

    public QueryBuilder<T> whereGreaterThan(String column, Object value) {
        whereBuilder.greaterThan(column, value);
        return this;
    }

    public QueryBuilder<T> whereLessThan(String column, Object value) {
        whereBuilder.lessThan(column, value);
        return this;
    }

    public QueryBuilder<T> appendOrderAscBy(String column) {
        return appendOrder(column, " ASC");
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        return appendOrder(column, " DESC");
    }

    private QueryBuilder<T> appendOrder(String column, String direction) {
        if (column == null || column.length() == 0) {
            return this;
        }
        if (order.length() > 0) {
            order.append(", ");
        }
        order.append(column).append(direction);
        return this;
    }

    public String getOrderBy() {
        return order.length() == 0 ? null : order.toString();
    }

    public QueryBuilder<T> limit(int start, int length) {
        this.limit = start + "," + length;
        return this;
    }

    public String getLimit() {
        return limit;
    }
}
