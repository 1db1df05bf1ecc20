/*
 * Carries a failure message, with code set to 1 at construction.
 */
package com.ixratia.investment.bean;

public class BridgeFailJson {
    public int code = 1;
    public String msg;

    public BridgeFailJson(String msg) {
        this.msg = msg;
    }
}
