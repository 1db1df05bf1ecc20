/*
 * Serializable wrapper around a SecondFieldData list in domainList; the no-argument constructor
 * leaves the list null.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class SecondFieldDataList implements Serializable{

    public List<SecondFieldData> domainList;

    public SecondFieldDataList() {}

    public SecondFieldDataList(List<SecondFieldData> domainList) {
        this.domainList = domainList;
    }
}
