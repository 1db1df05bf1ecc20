/*
 * Receives a feed entry to drop; ProjectFeedPresenter calls it after a star toggle.
 */
package com.ixratia.investment.module.me.investor.feed.callback;

import com.ixratia.investment.bean.InitProjectLatestFeed;

public interface FeedDeleteCallback {

	void delete(InitProjectLatestFeed feed);
}
