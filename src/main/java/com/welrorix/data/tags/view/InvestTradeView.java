/*
 * Contract for the investment trade screen, which also takes the MessageView role. Each build
 * method fills one section, and all but one take the same DatainternalTradeData. The per-round
 * count section takes a list of InvestEveryPhaseNumData instead. isError reports an error state
 * tied to an api id, and showErrorPage takes only a message.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.DatainternalTradeData;
import com.ixratia.investment.bean.InvestEveryPhaseNumData;

import java.util.List;

public interface InvestTradeView extends MessageView {

    void showErrorPage(String errorMsg);

    void isError(boolean isError, String apiId);

    void buildTotalTransactionView(DatainternalTradeData data);

    void buildEveryRotationMoneyView(DatainternalTradeData data);

    void buildEveryRotationNumView(List<InvestEveryPhaseNumData> list);

    void buildInvestNumListView(DatainternalTradeData data);

    void buildInvestMoneyListView(DatainternalTradeData data);

    void buildScaleTransactionView(DatainternalTradeData data);
}
