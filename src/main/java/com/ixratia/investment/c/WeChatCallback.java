/*
 * WeChat outcome: success with or without username and avatar, or an error message.
 */
package com.ixratia.investment.c;

public interface WeChatCallback {

    void onWeChatSuccess( String username , String avatar);

    void onWeChatSuccess();

    void onWeChatFailure(String errorMsg);

}
