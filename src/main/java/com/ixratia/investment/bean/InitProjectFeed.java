/*
 * Bundles related projects, latest feeds and attention points. unreadFeedCount is stored as
 * received, not counted from latestFeeds.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InitProjectFeed {
    public List<InitProjectRelated> relatedProjects;
    public List<InitProjectLatestFeed> latestFeeds;
    public List<InitAttention> projectAttentions;
    public int unreadFeedCount;
}
