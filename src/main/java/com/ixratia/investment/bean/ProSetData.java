/*
 * Holds the list of project sets.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ProSetData {
    public List<ProSet> data;
}
