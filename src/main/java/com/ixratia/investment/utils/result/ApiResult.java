package com.ixratia.investment.utils.result;

public class ApiResult {


    private int code;
    private Object data;
    private long id;

    public ApiResult(int code) {
        this(code,null);
    }
    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ApiResult(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public ApiResult() {
    }

    /**
     * A result that belongs to one item, such as the send result of the group chat message with
     * that id.
     */
    public ApiResult(int code, Object data, long id) {
        this(code, data);
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
