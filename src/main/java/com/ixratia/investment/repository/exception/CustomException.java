/*
 * Unchecked exception that others extend, such as NotResponseException; its four constructors pass
 * message and cause straight to RuntimeException.
 */
package com.ixratia.investment.repository.exception;

public class CustomException extends RuntimeException {

    public CustomException() {
        super();
    }

    public CustomException(String message) {
        super(message);
    }

    public CustomException(String message, Throwable cause) {
        super(message, cause);
    }

    public CustomException(Throwable cause) {
        super(cause);
    }
}
