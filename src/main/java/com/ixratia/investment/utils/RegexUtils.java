/*
 * Extracts text enclosed between marker pairs; the three constants are lazy patterns whose group 1
 * holds the text between "@###@", "@+++@" or "@---@" markers.
 */
package com.ixratia.investment.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则匹配工具
 */
public class RegexUtils {

    public static final String HASH_BLOCK_PATTERN = "@###@(.*?)@###@";
    public static final String PLUS_BLOCK_PATTERN = "@\\+\\+\\+@(.*?)@\\+\\+\\+@";
    public static final String DASH_BLOCK_PATTERN = "@---@(.*?)@---@";


    /**
     * 获取字符串内的所有子串
     */
    public static List<String> getSubUtil(String soap, String rgex) {
        List<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile(rgex);// 匹配的模式
        Matcher m = pattern.matcher(soap);
        // Collects group 1 of each non-overlapping match in order, so the pattern needs a
        // capturing group.
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }


    /**
     *  获取子串首个
     */
    public static String getSubUtilSimple(String soap,String rgex){
        Pattern pattern = Pattern.compile(rgex);
        Matcher m = pattern.matcher(soap);
        if (m.find()) {
            return m.group(1);
        }
        // No match returns an empty string, not null.
        return  "";
    }


}
