package com.ixratia.investment.utils.result;

public class ApiResult {


    private int code;
    private Object data;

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
}
