/*
 * Wraps a list of RoundpicsRankInfo entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class RoundpicsRankData {

    public List<RoundpicsRankInfo> data;
}
