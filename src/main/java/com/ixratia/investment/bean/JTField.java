/*
 * Holds a field's selectable options as JTInfoBean entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTField {
    public List<JTInfoBean> selectOptions;
}
