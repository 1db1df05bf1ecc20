/*
 * Recursive tree node: children holds nodes of the same type, so the tree can nest to any depth.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * summary:热搜树
 */
public class HotTreeInfo {
    public String tag;
    public float area;//面积,相当于热搜程度
    public float value;//颜色,相当于增长量占比
    public List<HotTreeInfo> children;
}
