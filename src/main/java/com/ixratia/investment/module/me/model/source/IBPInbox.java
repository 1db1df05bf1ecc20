/*
 * Receives the raw response text of BPInboxImpl, or a failure message.
 */
package com.ixratia.investment.module.me.model.source;

public interface IBPInbox {

    void requestBPSuccess(String string);

    void requestBPFail(String msg);

}
