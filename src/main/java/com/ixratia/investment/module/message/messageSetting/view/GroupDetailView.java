/*
 * Callbacks for group detail, where the type strings tag which action succeeded or failed.
 */
package com.ixratia.investment.module.message.messageSetting.view;

import com.ixratia.investment.bean.GroupDetailBean;

public interface GroupDetailView {
    void setData(GroupDetailBean data);

    void success(String type);

    void showErrorInfo(String msg, String type);
}
