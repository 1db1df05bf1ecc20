package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Filter of the order history: tags (order type) and orderStatus, null when not filtered.
 * getMap() gives the set ones as query parameters under the same names.
 */
public class OrderFilterBean implements Serializable {

    public String tags;
    public String orderStatus;
    public Map<String, String> map;

    public OrderFilterBean() {
    }

    public Map<String, String> getMap() {
        map.clear();
        if (tags != null) {
            map.put("tags", tags);
        }
        if (orderStatus != null) {
            map.put("orderStatus", orderStatus);
        }
        return map;
    }

    {
        map = new java.util.HashMap<>();
    }
}
