/*
 * Unchecked exception that handleException maps to a fixed not-logged-in text; the no-argument
 * form uses an empty message.
 */
package com.ixratia.investment.module.live.exception;

public class LoginStateExpiredException extends RuntimeException {
    public LoginStateExpiredException(String message) {
        super(message);
    }

    public LoginStateExpiredException() {
        super("");
    }
}
