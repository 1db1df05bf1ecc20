/*
 * Receives the stock index list with the rising and falling stock lists in one call, or an error
 * message.
 */
package com.ixratia.investment.market;

import com.ixratia.investment.bean.StockBillboardBean;
import com.ixratia.investment.bean.StockIndexBean;

import java.util.List;

public interface StockListView {
    public void listData(List<StockIndexBean> indexs, List<StockBillboardBean> raises, List<StockBillboardBean> falls);

    public void showErrorPage(String msg);
}
