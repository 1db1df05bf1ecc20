/*
 * Generic response envelope holding a numeric code, message text and a typed payload in public
 * fields.
 */
package com.ixratia.investment.base;

public class ApiResponse<T> {

    public int code;
    public String msg;
    public T data;
}
