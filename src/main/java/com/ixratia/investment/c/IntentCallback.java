/*
 * Single no-argument callback that DownloadIntentHandler fires once its view intent has launched.
 */
package com.ixratia.investment.c;

/**
 * 有跳转动作时回调
 */
public interface IntentCallback {
    void intentCallBack();
}
