/*
 * Callback contract for reporting one selected SecondFieldData item.
 */
package com.welrorix.data.tags;

import com.ixratia.investment.bean.SecondFieldData;

public interface IndustrySelectListener {
    void onIndustrySelected(SecondFieldData secondFieldData);
}
