/*
 * Unchecked base exception with an optional message; NullResponseException extends it.
 */
package com.ixratia.investment.module.live.exception;

public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException() {
        super();
    }
}
