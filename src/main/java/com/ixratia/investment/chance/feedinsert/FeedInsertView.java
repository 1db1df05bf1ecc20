/*
 * Callbacks that deliver loaded feed-insert items or an error message.
 */
package com.ixratia.investment.chance.feedinsert;

import com.ixratia.investment.bean.FeedInsertData;

import java.util.List;

public interface FeedInsertView {
    void initSetsData(List<FeedInsertData> dataList);

    void showErrorInfo(String msg);
}
