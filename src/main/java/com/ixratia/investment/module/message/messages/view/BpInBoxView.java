/*
 * Callbacks for the inbox screen: open a URL for an item, send a receive request for a row, and
 * toggle loading.
 */
package com.ixratia.investment.module.message.messages.view;

import com.ixratia.investment.bean.BpInBoxBean;

public interface BpInBoxView {

    void loadUrl(String url,String userId,int pj,BpInBoxBean item);
    void requestBpReceiveReq(BpInBoxBean item,int pos);
    void showLoading(boolean show);
}
