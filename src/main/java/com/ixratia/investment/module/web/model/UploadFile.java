/*
 * Plain public-field record of one upload result: type, code, message, time, url and sign.
 */
package com.ixratia.investment.module.web.model;

public class UploadFile {
    public String image_type;

    public int code;

    public String message;

    public long time;

    public String url;

    public String sign;

}
