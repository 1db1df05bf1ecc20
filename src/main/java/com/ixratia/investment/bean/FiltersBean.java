/*
 * Describes one filter or sort condition: field, subfield, type, operator, values and sort
 * direction. Setters return this so calls can be chained.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FiltersBean implements Serializable {
    public String fieldName;//字段名
    public String type;//字段类型
    public String operator;//操作符
    /**
     * A raw List, so values of any element type are accepted.
     */
    public List fieldValues;//字段值
    public String subFieldName;//子字段
    public String asc;//是否升序
    public String isAsc;

    /**
     * Only fieldName and subFieldName are compared, so contains or indexOf match any entry on the
     * same field and subfield whatever its operator or values. The exact class check means a
     * subclass instance never equals one of these.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != FiltersBean.class) return false;
        FiltersBean that = (FiltersBean) o;
        // fieldName and subFieldName may be null; two null values count as equal.
        return Objects.equals(fieldName, that.fieldName) &&
                Objects.equals(subFieldName, that.subFieldName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fieldName, subFieldName);
    }

    public FiltersBean() {
    }

    /**
     * Leaves type, subFieldName, asc and isAsc null.
     */
    public FiltersBean(String fieldName, String operator, List fieldValues) {
        this.fieldName = fieldName;
        this.operator = operator;
        this.fieldValues = fieldValues;
    }

    public FiltersBean setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public FiltersBean setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public FiltersBean setFieldValues(List<?> fieldValues) {
        this.fieldValues = fieldValues;
        return this;
    }

    public FiltersBean setType(String type) {
        this.type = type;
        return this;
    }

    public FiltersBean setSubFieldName(String subFieldName) {
        this.subFieldName = subFieldName;
        return this;
    }

    /**
     * Writes the same value to both asc and isAsc; setIsAsc changes only isAsc.
     */
    public FiltersBean setAsc(String asc) {
        this.asc = asc;
        this.isAsc = asc;
        return this;
    }

    public FiltersBean setIsAsc(String isAsc) {
        this.isAsc = isAsc;
        return this;
    }
}
