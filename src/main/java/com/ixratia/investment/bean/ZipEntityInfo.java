/*
 * Describes a file by version, date, file name and URL, and converts it to and from JSON with
 * Gson.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

/**
 * 文件信息
 */
public class ZipEntityInfo {
    public int version;
    public String date;
    public String file;
    public String url;

    public static ZipEntityInfo toObject(String json) {
        // Null or empty input returns null without calling Gson.
        return TextUtils.isEmpty(json) ? null : new GsonBuilder().create().fromJson(json, ZipEntityInfo.class);
    }

    public static String toString(ZipEntityInfo entityInfo) {
        // A null entityInfo serializes as the JSON literal null.
        return new GsonBuilder().create().toJson(entityInfo);
    }
}
