/*
 * Holds a list of SecondFieldData with a separate totalCount that nothing here checks against the
 * list.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * summary:行业全部热搜榜
 */
public class IndustryAllHot {
    public List<SecondFieldData> data;
    public int totalCount;
}
