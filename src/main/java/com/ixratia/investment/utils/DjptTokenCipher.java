package com.ixratia.investment.utils;

/**
 * Request signature token. Its algorithm is not part of this source tree; callers treat a failure
 * as "no token", so requests go out unsigned and the server keeps deciding access.
 */
public class DjptTokenCipher {

    public static String getDjptToken(String timestamp) {
        throw new UnsupportedOperationException("djpt token cipher not available");
    }
}
