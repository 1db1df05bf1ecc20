/*
 * Exception whose public code (default -1) and appErrorMsg drive ApiExceptionHandler's message
 * choice; the setters return this so calls chain, e.g. new
 * NullResponseException().setCode(403).setAppErrorMsg(m).
 */
package com.ixratia.investment.module.live.exception;

public class NullResponseException extends BaseException {
    public String appErrorMsg;

    /**
     * 默认的 code: -1
     */
    public int code = -1;

    public NullResponseException() {
    }

    public NullResponseException(String message) {
        super(message);
    }

    public NullResponseException setAppErrorMsg(String appErrorMsg) {
        this.appErrorMsg = appErrorMsg;
        return this;
    }

    public NullResponseException setCode(int code) {
        this.code = code;
        return this;
    }
}
