/*
 * Tagged variant for list rows. Each constructor fills only the fields of one kind and sets type
 * to match. Other fields stay null or 0, so readers should branch on type before touching them.
 * type is the only discriminator; nothing stops a caller from changing fields later so that they
 * no longer match it.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FeedInfo {
    public String title;
    public InitProjectLatestFeed latestFeeds;
    public List<InitAttention> projectAttentions;
    public InitProjectRelated relatedProjects;

    public int type;
    // 0-未读; 1-最新投融信息; 2-关注项目; 3-标题; 4-相关项目; 5-首页标题
    public int unreadFeedCount;
    public int lastestFeedsCount;


    /**
     * The homeTitle argument is not read, so true and false both give type 5, with every other
     * field left at its default.
     */
    public FeedInfo(boolean homeTitle) {
        this.type = 5;
    }

    public FeedInfo(InitProjectLatestFeed latestFeeds) {
        this.latestFeeds = latestFeeds;
        this.type = 1;
    }

    /**
     * Passing a bare null literal to new FeedInfo is ambiguous among the List, String,
     * InitProjectLatestFeed and InitProjectRelated overloads and will not compile without a cast.
     */
    public FeedInfo(List<InitAttention> projectAttentions) {
        this.projectAttentions = projectAttentions;
        this.type = 2;
    }

    public FeedInfo(String title) {
        this.title = title;
        this.type = 3;
    }

    public FeedInfo(InitProjectRelated relatedProjects) {
        this.relatedProjects = relatedProjects;
        this.type = 4;
    }

    /**
     * Fills both counters for type 0.
     */
    public FeedInfo(int unreadFeedCount, int lastestFeedsCount) {
        this.unreadFeedCount = unreadFeedCount;
        this.lastestFeedsCount = lastestFeedsCount;
        this.type = 0;
    }

    /**
     * Also gives type 0 but leaves lastestFeedsCount at 0, so readers can't tell it from a real
     * zero count.
     */
    public FeedInfo(int unreadFeedCount) {
        this.unreadFeedCount = unreadFeedCount;
        this.type = 0;
    }
}
