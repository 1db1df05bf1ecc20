/*
 * WeChat login result: WXUserInfo plus a code on success, or error text on failure.
 */
package com.ixratia.investment.c;

import com.ixratia.investment.bean.WXUserInfo;

public interface WeChatLoginCallback {

    void onSuccess(WXUserInfo info, String code);

    void onFailure(String errorMsg);

}
