/*
 * Callback that receives the request code of a completed screen navigation.
 */
package com.ixratia.investment.c;

/**
 * 界面跳转回调接口
 */

public interface ResultCallback {
    void callback(int requestCode);

}
