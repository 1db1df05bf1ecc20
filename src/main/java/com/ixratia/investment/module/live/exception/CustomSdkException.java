/*
 * Unchecked exception holding a code and msg read through getters; the no-argument constructor
 * leaves code 0 and msg null, and neither constructor sets getMessage().
 */
package com.ixratia.investment.module.live.exception;

public class CustomSdkException extends RuntimeException {
    private int code;
    private String msg;


    public CustomSdkException() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CustomSdkException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
