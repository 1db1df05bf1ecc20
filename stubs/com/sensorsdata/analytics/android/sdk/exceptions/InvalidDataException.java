// Stand-in for the Sensors Data Android SDK (not served by any registry here): an analytics service that keeps the events it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.sdk.exceptions;

public class InvalidDataException extends RuntimeException {
    public InvalidDataException(String message) {
        super(message);
    }
}
