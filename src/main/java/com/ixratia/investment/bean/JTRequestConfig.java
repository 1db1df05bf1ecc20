/*
 * Holds the record type used by a JT list request, as a public field with a getter and a setter.
 * It stores nothing else.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Request config of a JT list.
 */
public class JTRequestConfig implements Serializable {

    public String recordType;

    public JTRequestConfig() {
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
