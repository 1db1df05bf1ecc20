/*
 * Bundles contact entries with lookup and relay flags and the leftCount counter.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompanyContact {
    /**
     * lookup : true
     * relay : false
     */

    public boolean lookup;
    public boolean relay;
    public List<CompanyContactData> data;
    public int leftCount;//剩余交换次数
}
