/*
 * Serializable tag and value pair; the only constructor sets both.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class SourceDataList implements Serializable{

    public String tag;
    public String value;

    public SourceDataList(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }
}
