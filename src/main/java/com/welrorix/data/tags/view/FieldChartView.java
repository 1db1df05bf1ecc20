/*
 * Contract for the field chart screen of the track library. It receives the combined chart data
 * and two lists of SecondFieldData, one for domains and one for second-level fields. Its error
 * call carries a message together with an error code.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.bean.HotFieldCombinedChartBean;
import com.ixratia.investment.bean.SecondFieldData;

import java.util.List;

/**
 * 描述：赛道库领域图表
 */
public interface FieldChartView {

    void showErrorPage(String errorMsg, String errorCode);

    void fieldChartData(HotFieldCombinedChartBean data);

    void listDomainData(List<SecondFieldData> list);

    void listSecondFieldData(List<SecondFieldData> list);

}
