package com.ixratia.investment.base;

import java.util.List;

/**
 * Envelope whose data is a list: code (0 = success), msg and data.
 */
public class BaseListResponse<T> {

    public int code;
    public String msg;
    public List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
