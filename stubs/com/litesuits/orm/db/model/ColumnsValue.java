// Stand-in for LiteOrm 1.9 (com.litesuits.orm, a jar not served by any registry here): column names and the values to set on them.
package com.litesuits.orm.db.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ColumnsValue {
    public String[] columns;
    private final Map<String, Object> map = new LinkedHashMap<>();

    public ColumnsValue(Map<String, Object> map) {
        if (map != null) {
            this.map.putAll(map);
        }
        columns = this.map.keySet().toArray(new String[0]);
    }

    public ColumnsValue(String[] columns, Object[] values) {
        for (int i = 0; i < columns.length; i++) {
            map.put(columns[i], values != null && i < values.length ? values[i] : null);
        }
        this.columns = columns;
    }

    public boolean checkColumns() {
        return columns != null && columns.length > 0;
    }

    public Object getValue(String key) {
        return map.get(key);
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
