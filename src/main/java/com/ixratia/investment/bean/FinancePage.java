/*
 * One page of Group entries with a timestamp and a has-next flag.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FinancePage {
    public List<Group> group;
    public String timestamp;
    public boolean isHasNext;
}
