/*
 * Callbacks for an investor-tracking screen: a more-tracks list and a my-tracks list of
 * InvestorNavBean, plus QR scan success text or error text.
 */
package com.ixratia.investment.module.chance;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorNavBean;

import java.util.List;

public interface InvestorTrackView extends MessageView, MvpView {
    void getMoreTrackListResp(List<InvestorNavBean> data);

    void getMyTrackListResp(List<InvestorNavBean> data);

    void qrcodeScanSuccess(String content);

    void qrErrorMsg(String error);

}
