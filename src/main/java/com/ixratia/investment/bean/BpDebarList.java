/*
 * Wraps a list of BpDebarEntity items in a field named org.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class BpDebarList {
    public List<BpDebarEntity> org;
}
