package com.ixratia.investment.geetest;

/**
 * des:极验验证回调
 */
public interface GeetestCallback {

    /**
     * 验证成功
     */
    void success(String challenge, String validate, String seccode);

    /**
     * 验证失败
     */
    void fail(String msg);

}
