/*
 * Holds the editable fields of an invoice template and turns them into request parameters. Each
 * getMap call builds a new HashMap. It always adds invoiceType and adds id only when it is not
 * zero. Every text field goes through put, which drops null and empty values.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An invoice template being edited.
 */
public class TemplateBean implements Serializable {

    public int id;
    public int invoiceType;
    public String templateName;
    public String invoiceTitle;
    public String invoiceNum;
    public String invoiceAddr;
    public String invoicePhone;
    public String invoiceBank;
    public String invoiceBankNum;
    public String receiveName;
    public String receivePhone;
    public String receiveAddr;

    public TemplateBean() {
    }

    /** The non-empty fields as request parameters. */
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        // Example: with id 0 the key is left out; with id 12 it maps to "12".
        if (id != 0) map.put("id", String.valueOf(id));
        // Sent even when invoiceType is 0, because this key has no emptiness check.
        map.put("invoiceType", String.valueOf(invoiceType));
        put(map, "templateName", templateName);
        put(map, "invoiceTitle", invoiceTitle);
        put(map, "invoiceNum", invoiceNum);
        put(map, "invoiceAddr", invoiceAddr);
        put(map, "invoicePhone", invoicePhone);
        put(map, "invoiceBank", invoiceBank);
        put(map, "invoiceBankNum", invoiceBankNum);
        put(map, "receiveName", receiveName);
        put(map, "receivePhone", receivePhone);
        put(map, "receiveAddr", receiveAddr);
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        // Example: null or "" adds no key, but " " is kept because only emptiness is checked.
        if (value != null && !value.isEmpty()) map.put(key, value);
    }
}
