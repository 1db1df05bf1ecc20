/*
 * Unchecked exception with an optional message; it is not a CustomException subtype.
 */
package com.ixratia.investment.repository.exception;

public class ToastStringException extends RuntimeException {
    public ToastStringException() {
        super();
    }

    public ToastStringException(String message) {
        super(message);
    }
}
