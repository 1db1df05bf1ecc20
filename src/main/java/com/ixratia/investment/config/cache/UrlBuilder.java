package com.ixratia.investment.config.cache;

/**
 * Cache keys of paged company lists: the list type and the paging cursor.
 */
public class UrlBuilder {

    public static String getUrl(String type, long ts) {
        return "company_list_" + type + "_" + ts;
    }
}
