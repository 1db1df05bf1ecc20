/*
 * Unchecked exception carrying a code and msg; handleException uses only msg as the display text,
 * falling back to a fixed text when it is empty.
 */
package com.ixratia.investment.module.live.exception;

/***
 * 服务端异常返回消息
 */
public class ServerException extends RuntimeException {
    private int code;
    private String msg;


    public ServerException() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ServerException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
