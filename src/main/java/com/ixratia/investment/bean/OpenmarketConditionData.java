/*
 * A type string paired with its list of condition options.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OpenmarketConditionData {

    public String type;
    public List<OpenmarketConditionBean> data;
}
