/*
 * Serializable holder of a name, an integer type and a data string.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class SourceData implements Serializable{

    public String name;
    public int type;
    public String data;


}
