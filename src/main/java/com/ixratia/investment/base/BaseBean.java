/*
 * Minimal response body with only a numeric code and a message, and no payload.
 */
package com.ixratia.investment.base;

public class BaseBean {

    public int code;
    public String msg;
}
