/*
 * CustomException subtype built only from a message, passed to the parent.
 */
package com.ixratia.investment.repository.exception;

public class NotResponseException extends CustomException {

    public NotResponseException(String message) {
        super(message);
    }
}
