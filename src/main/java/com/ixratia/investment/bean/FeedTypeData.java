/*
 * Wraps a list of FeedType options in the field item.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FeedTypeData {
    public List<FeedType> item;
}
