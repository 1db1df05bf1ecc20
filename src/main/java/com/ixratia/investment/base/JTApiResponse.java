/*
 * Response envelope with a code, a message and a typed payload named result.
 */
package com.ixratia.investment.base;

public class JTApiResponse<T> {

    public int code;
    public String message;

    public T result;

}
