/*
 * Pairs a list of FeedInsertData with a type string; no logic.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FeedInsertListData {
    public List<FeedInsertData> data;
    public String type;

}
