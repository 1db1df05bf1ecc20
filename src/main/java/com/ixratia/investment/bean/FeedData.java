/*
 * Bundles a list of FeedItem entries with an int refreshNum; the list is null until assigned.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FeedData {
    public int refreshNum;
    public List<FeedItem> item;
}
