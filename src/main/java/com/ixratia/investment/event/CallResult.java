/*
 * General result carrier with a public code, values and remark, plus a private message, data
 * string, boolean flag and three string slots. These are filled through overloaded constructors
 * and setters. Each constructor sets only the fields it names, and the rest stay null, 0 or false.
 * The exception is message, which starts as an empty string.
 */
package com.ixratia.investment.event;

public class CallResult {
    public Object values;
    public int code;
    /**
     * Starts as "" so getMessage returns an empty string rather than null, unless a constructor or
     * setMessage is given null.
     */
    private String message="";
    private String dataStr;
    public String remark;//备注信息

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    private boolean booleanValue;

    private String name;
    private String key;
    private int position;
    private String value1;
    private String value2;
    private String value3;
    private String moduleInfoId;

    public CallResult(){}

    public CallResult(int code, Object values, String remark) {
        this.code = code;
        this.values = values;
        this.remark = remark;
    }

    /**
     * Sets only message. Code stays 0 and values stays null.
     */
    public CallResult(String message) {
        this.message=message;
    }
    /**
     * A call with three String arguments binds here, not to the (message, dataStr, values)
     * constructor, so the second and third strings land in value1 and value2.
     */
    public CallResult(String message, String value1,String value2) {
        this.message=message;
        this.value1=value1;
        this.value2=value2;
    }
    public CallResult(String message, String value1,String value2,String value3) {
        this.message=message;
        this.value1=value1;
        this.value2=value2;
        this.value3=value3;
    }
    public CallResult(int code) {
        this.code=code;
    }
    public CallResult(int code,Object values) {
        this.code=code;
        this.values=values;
    }

    /**
     * The only constructor that sets booleanValue. Every other path leaves it false unless
     * setBooleanValue is called.
     */
    public CallResult(int code,boolean booleanValue, String message) {
        this.message=message;
        this.code=code;
        this.booleanValue=booleanValue;
    }

    /**
     * A call with a String as the second argument binds to the (message, dataStr) constructor
     * instead. To store a String in values through this one, cast the argument to Object.
     */
    public CallResult(String message, Object values) {
        this.values=values;
        this.message=message;
    }

    /**
     * With a String as the third argument, overload resolution picks the three-String constructor,
     * so reaching this one needs a non-String values or a cast to Object.
     */
    public CallResult(String message, String dataStr, Object values) {
        this.values=values;
        this.message=message;
        this.dataStr = dataStr;
    }

    /**
     * Fills dataStr, not values, so getValues stays null after this constructor.
     */
    public CallResult(String message, String dataStr) {
        this.dataStr = dataStr;
        this.message=message;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public Object getValues() {
        return values;
    }

    public void setValues(Object values) {
        this.values = values;
    }

    public int getCode() {
        return code;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getModuleInfoId() {
        return moduleInfoId;
    }

    public void setModuleInfoId(String moduleInfoId) {
        this.moduleInfoId = moduleInfoId;
    }
}
