/*
 * Groups investor filter options into eleven public lists, type10 through type20, each holding
 * DataValue key and value pairs with weight, id and type. DataValue defines equality by id and key
 * and treats the value "-1" as the select-all option.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class InvestorFilterDataBean implements Serializable {
    public List<DataValue> type10;
    public List<DataValue> type11;
    public List<DataValue> type12;
    public List<DataValue> type13;
    public List<DataValue> type14;
    public List<DataValue> type15;
    public List<DataValue> type16;
    public List<DataValue> type17;
    public List<DataValue> type18;
    public List<DataValue> type19;
    public List<DataValue> type20;

    public static class DataValue implements Serializable {
        public String toolWeightKey;
        public String toolWeightValue;
        public String description;
        public int weight;
        public int id;
        public int type;

        public DataValue(String key, String value) {
            this.toolWeightKey = key;
            this.toolWeightValue = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || DataValue.class != o.getClass())
                return false;
            DataValue value = (DataValue) o;
            // Equal only when id and toolWeightKey both match, so id 3 with key "a" differs from
            // id 4 with key "a".
            return this.id == value.id && this.toolWeightKey.equals(value.toolWeightKey);
        }

        @Override
        public int hashCode() {
            // Hashes the key alone, which stays consistent with equals because equal options
            // always share a key.
            return Objects.hash(this.toolWeightKey);
        }

        public boolean isAll() {
            // True only when toolWeightValue is exactly "-1"; null or empty values give false.
            return !TextUtils.isEmpty(this.toolWeightValue) && "-1".equals(this.toolWeightValue);
        }
    }
}
