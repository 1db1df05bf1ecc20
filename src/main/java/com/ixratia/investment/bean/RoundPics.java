/*
 * Wraps a list of RoundPicsData entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class RoundPics {

    public List<RoundPicsData> data;

}
