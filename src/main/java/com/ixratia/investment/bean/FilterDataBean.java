/*
 * Serializable set of filter option lists built from two nested dictionary types. FilterDict
 * compares by label and value but hashes by value only. IndustryDict compares and hashes by id and
 * tagId. Both treat the string -1 as the unrestricted choice through isAll, checking value and
 * tagId respectively. The option lists are public and null until filled.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FilterDataBean implements Serializable {
    public List<IndustryDict> industryItem;// 一级行业
    public List<FilterDict> phaseItem;// 机构轮次
    public List<FilterDict> featureScreeningItem;// 特色筛选
    public List<FilterDict> financingItem;// 融资需求
    public List<AddressBean> addressItem;// 国内地区
    public List<AddressBean> overseaAddressItem;// 海外地区
    public List<FilterDict> projectPhaseItem;// 项目轮次
    public List<FilterDict> investmentAmountRangeItem;// 投资额范围
    public List<FilterDict> hasBpItem;// BP
    public List<FilterDict> countryItem;

    /**
     * Label and value pair for one filter option.
     */
    public static class FilterDict implements Serializable {
        public String label;
        public String value;

        public FilterDict(String label, String value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Uses an exact class match, so an instance of a subclass is never equal to a
            // FilterDict.
            if (obj == null || obj.getClass() != FilterDict.class) {
                return false;
            }
            FilterDict dict = (FilterDict) obj;
            // Throws NullPointerException when this object's label or value is null. Null fields
            // on the other object just give false, because String.equals returns false for null.
            return label.equals(dict.label) && value.equals(dict.value);
        }

        @Override
        public int hashCode() {
            // Hashing value alone stays consistent with equals, because equal dicts share a value.
            // For example, two dicts with value 3 and labels A and B land in the same bucket but
            // remain unequal.
            return Objects.hash(value);
        }

        /**
         * 是否为 '不限'
         *
         * @return true: 不限; false: 其它
         */
        public boolean isAll() {
            // True only when value is exactly -1. Null or empty gives false, as does any other
            // string such as " -1".
            return !TextUtils.isEmpty(value) && "-1".equals(value);
        }
    }

    /**
     * Tag dictionary entry. Only the three-argument constructor exists, so label, name, value and
     * oldId start null.
     */
    public static class IndustryDict implements Serializable {
        public String label;
        public String name;
        public String id;
        public String tagName;
        public String tagId;
        public String value;

        public String oldId;

        public IndustryDict(String id, String tagId, String tagName) {
            this.id = id;
            this.tagId = tagId;
            this.tagName = tagName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || obj.getClass() != IndustryDict.class) {
                return false;
            }
            IndustryDict dict = (IndustryDict) obj;
            // Objects.equals tolerates nulls, so two dicts with null ids and the same tagId are
            // equal. label, name, value and oldId play no part.
            return Objects.equals(id, dict.id) && Objects.equals(tagId, dict.tagId);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the two fields equals compares, keeping the equals and hashCode
            // contract.
            return Objects.hash(id, tagId);
        }

        /**
         * 是否为 '不限'
         *
         * @return true: 不限; false: 其它
         */
        public boolean isAll() {
            // Checks tagId alone: id is ignored, so an entry with any id and tagId -1 counts as
            // unrestricted.
            return !TextUtils.isEmpty(tagId) && "-1".equals(tagId);
        }
    }
}
