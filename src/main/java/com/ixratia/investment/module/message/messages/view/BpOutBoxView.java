/*
 * Callbacks for the outbox screen: send an ignore request for an item and toggle loading.
 */
package com.ixratia.investment.module.message.messages.view;

import com.ixratia.investment.bean.BpOutBoxBean;

public interface BpOutBoxView {

    void requestIgnoreReq(BpOutBoxBean item);
    void showLoading(boolean show);
}
