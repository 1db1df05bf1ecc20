package com.ixratia.investment.module.live.exception;

/**
 * A failure wrapped with the text to show the user, set by ApiExceptionHandler from the kind of
 * failure; the original throwable stays the cause.
 */
public class ApiException extends Exception {

    private String displayMessage;

    public ApiException(Throwable cause) {
        super(cause);
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
