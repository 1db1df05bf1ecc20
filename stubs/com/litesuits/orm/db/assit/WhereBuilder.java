// Stand-in for LiteOrm 1.9 (com.litesuits.orm, a jar not served by any registry here): a WHERE clause with "?" placeholders and the values bound to them.
package com.litesuits.orm.db.assit;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WhereBuilder {
    public static final String AND = " AND ";
    public static final String OR = " OR ";

    protected Class tableClass;
    protected final StringBuilder where = new StringBuilder();
    protected final List<Object> whereArgs = new ArrayList<>();

    public WhereBuilder(Class tableClass) {
        this.tableClass = tableClass;
    }

    public static WhereBuilder create(Class tableClass) {
        return new WhereBuilder(tableClass);
    }

    /** Replaces the clause; a value that is an array or collection binds each of its elements in turn. */
    public WhereBuilder where(String whereString, Object... args) {
        where.setLength(0);
        whereArgs.clear();
        if (whereString != null) {
            where.append(whereString);
        }
        addArgs(args);
        return this;
    }

    public WhereBuilder append(String connect, String whereString, Object... args) {
        if (connect != null && where.length() > 0) {
            where.append(connect);
        }
        where.append(whereString);
        addArgs(args);
        return this;
    }

    public WhereBuilder and() {
        where.append(AND);
        return this;
    }

    public WhereBuilder or() {
        where.append(OR);
        return this;
    }

    public WhereBuilder equals(String column, Object value) {
        return append(null, column + "=?", value);
    }

    public WhereBuilder greaterThan(String column, Object value) {
        return append(null, column + ">?", value);
    }

    public WhereBuilder lessThan(String column, Object value) {
        return append(null, column + "<?", value);
    }

    private void addArgs(Object[] args) {
        if (args == null) {
            return;
        }
        for (Object arg : args) {
            addArg(arg);
        }
    }

    private void addArg(Object arg) {
        if (arg != null && arg.getClass().isArray()) {
            int n = Array.getLength(arg);
            for (int i = 0; i < n; i++) {
                addArg(Array.get(arg, i));
            }
        } else if (arg instanceof Collection) {
            for (Object o : (Collection<?>) arg) {
                addArg(o);
            }
        } else {
            whereArgs.add(arg);
        }
    }

    public Class getTableClass() {
        return tableClass;
    }

    public String getWhere() {
        return where.toString();
    }

    /** The bound values as strings (booleans as 1/0, as they are stored). */
    public String[] getWhereArgs() {
        String[] args = new String[whereArgs.size()];
        for (int i = 0; i < args.length; i++) {
            Object v = whereArgs.get(i);
            if (v instanceof Boolean) {
                args[i] = ((Boolean) v) ? "1" : "0";
            } else {
                args[i] = v == null ? null : String.valueOf(v);
            }
        }
        return args;
    }

    public boolean hasWhere() {
        return where.length() > 0;
    }
}
