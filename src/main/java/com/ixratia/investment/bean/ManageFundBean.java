/*
 * Serializable fund entry with public ccid, num, fundId and name fields.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class ManageFundBean implements Serializable{

    public int ccid;
    public int num;
    public int fundId;
    public String name;

}
