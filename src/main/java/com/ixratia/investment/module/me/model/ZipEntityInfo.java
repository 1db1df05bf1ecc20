/*
 * Describes a zip package by version, url, date and file, and converts it to and from JSON with
 * Gson. toObject returns null for a null or empty string instead of parsing it.
 */
package com.ixratia.investment.module.me.model;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

/**
 * zip path entiy
 */

public class ZipEntityInfo {
    public int version;
    public String url;
    public String date;
    public String file;

    public static ZipEntityInfo toObject(String str) {
        return TextUtils.isEmpty(str) ? null : new GsonBuilder().create().fromJson(str, ZipEntityInfo.class);
    }

    public static String toString(ZipEntityInfo entityInfo) {
        return new GsonBuilder().create().toJson(entityInfo);
    }
}
