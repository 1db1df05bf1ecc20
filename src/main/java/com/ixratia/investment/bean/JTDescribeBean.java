/*
 * Resolves select-field option values to display labels using a raw map of field descriptions.
 * Each lookup takes the field's entry from fields, converts it to JSON and parses it back as a
 * FieldBean, so any map shape with a selectOptions list works. getSelectOneOption maps one value
 * to one label, and getSelectManyOption joins several. Both return null on missing input or on any
 * exception, which the empty catch blocks absorb.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.text.TextUtils;

import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class JTDescribeBean implements Serializable {
    public String apiName;
    public Map fields;

    public String getApiName() {
        return apiName;
    }

    /**
     * Joins the labels of every option whose value is in the list with "、", in option order rather
     * than list order: options a/A, b/B and c/C with value [c, a] give "A、C". A list that matches
     * no option yields an empty string, not null.
     */
    public String getSelectManyOption(String fieldName, List<String> value) {
        if (fields != null && fieldName != null) {
            try {
                // The JSON round trip turns whatever object the map holds, such as a nested map,
                // into the typed FieldBean.
                FieldBean parseJson = JsonUtils.parseJson(JsonUtils.toJson(fields.get(fieldName)), FieldBean.class);
                if (parseJson != null) {
                    if (!AppUtils.isListEmpty(parseJson.selectOptions) && !AppUtils.isListEmpty(value)) {
                        StringBuilder resultBuilder = new StringBuilder();
                        // 拼接所有被选中项的 label
                        Stream.of(parseJson.selectOptions).forEach(new Consumer<SelectBean>() {
                            @Override
                            public void accept(SelectBean selectBean) {
                                if (value.contains(selectBean.value)) {
                                    if (resultBuilder.length() != 0) {
                                        resultBuilder.append("、");
                                    }
                                    resultBuilder.append(selectBean.label);
                                }
                            }
                        });
                        if (resultBuilder.toString() != null)
                            return resultBuilder.toString();
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Returns the label of the first option whose value equals the argument; later duplicates are
     * ignored, and no match yields null.
     */
    public String getSelectOneOption(String fieldName, final String value) {
        if (fields != null && fieldName != null) {
            try {
                FieldBean parseJson = JsonUtils.parseJson(JsonUtils.toJson(fields.get(fieldName)), FieldBean.class);
                if (parseJson != null) {
                    if (!AppUtils.isListEmpty(parseJson.selectOptions) && !TextUtils.isEmpty(value)) {
                        Optional<SelectBean> findFirst = Stream.of(parseJson.selectOptions)
                                .filter(selectBean -> value.equals(selectBean.value))
                                .findFirst();
                        if (findFirst.isPresent())
                            return findFirst.get().label;
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public JTDescribeBean setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public static class FieldBean {
        public List<SelectBean> selectOptions;
    }

    public static class SelectBean {
        public String label;
        public String value;

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || SelectBean.class != o.getClass())
                return false;
            // Options are equal by value alone, so two options with value "a" but different labels
            // match; hashCode uses the same field.
            return this.value.equals(((SelectBean) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.value);
        }
    }
}
