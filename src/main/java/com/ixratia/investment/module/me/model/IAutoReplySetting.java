/*
 * Callback interface with two success variants, one carrying a message, and a failure carrying a
 * message.
 */
package com.ixratia.investment.module.me.model;

public interface IAutoReplySetting {
    void onSuccess();
    void onSuccess(String msg);
    void onFailure(String msg);
}
