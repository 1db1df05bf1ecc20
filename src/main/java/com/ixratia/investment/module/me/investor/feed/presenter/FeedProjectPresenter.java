/*
 * Loads a company's feed screen as either a project feed or an industry feed, chosen by the
 * project flag, and flattens the response into FeedInfo rows for a ListContentView. start() and
 * onRefresh() both call loadFeeds(true), which sends the request on the IO scheduler, then
 * validates, unwraps and renders on the main thread. A non-zero response code shows the empty page
 * at once and, 500 ms later, the server message if the view is still attached. A thrown error
 * shows the error page, then a connectivity message. changeProjects() reloads only the
 * related-project rows, and relatedLoading keeps it to one request at a time.
 */
package com.ixratia.investment.module.me.investor.feed.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.IRefreshPresenter;
import com.ixratia.investment.base.list.ListContentView;
import com.ixratia.investment.bean.FeedInfo;
import com.ixratia.investment.bean.InitAttention;
import com.ixratia.investment.bean.InitIndustryFeed;
import com.ixratia.investment.bean.InitProjectFeed;
import com.ixratia.investment.bean.InitProjectLatestFeed;
import com.ixratia.investment.bean.InitProjectRelated;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedProjectPresenter extends IRefreshPresenter<List<FeedInfo>> {

	/**
	 * Delay in milliseconds between showing the empty or error page and posting the follow-up
	 * message.
	 */
	private static final long RETRY_DELAY = 500L;

	/**
	 * True selects the project endpoint and false the industry endpoint; it defaults to false, so
	 * the chained setter must run before start() to get project feeds.
	 */
	private boolean      project;
	public FeedProjectPresenter setProject(boolean project) {
		this.project = project;
		return this;
	}

	/**
	 * True while a changeProjects() request is pending; success, failure and a non-zero code each
	 * clear it, so the next request can start.
	 */
	private boolean              relatedLoading;
	private int companyId;

	public FeedProjectPresenter(int companyId) {
		this.companyId = companyId;
	}

	@Override
	public void onRefresh() {
		loadFeeds(true);
	}

	@Override
	public void onLoadingMore() {
	}

	@Override
	public void start() {
		loadFeeds(true);
	}

	/**
	 * Builds rows in a fixed order: latest-feed header and items, one attention row, then the
	 * related-project title, items and a closing row. For example 3 latest feeds, some attentions
	 * and 2 related projects give 4 + 1 + 4 = 9 rows; null data yields null, and an empty or null
	 * section adds nothing.
	 */
	private List<FeedInfo> toProjectFeeds(InitProjectFeed data) {
		if (data == null) {
			return null;
		} else {
			List<FeedInfo> list = new ArrayList<>();
			//最新动态
			List<InitProjectLatestFeed> feeds = data.latestFeeds;
			if (feeds != null && feeds.size() > 0) {
				// The header carries the unread count and how many latest items follow it.
				FeedInfo feed = new FeedInfo(data.unreadFeedCount, feeds.size());
				list.add(feed);
				for (InitProjectLatestFeed latestFeed : feeds) {
					feed = new FeedInfo(latestFeed);
					list.add(feed);
				}
			}
			//项目关注
			List<InitAttention> attentions = data.projectAttentions;
			if (attentions != null && attentions.size() > 0) {
				FeedInfo feed = new FeedInfo(attentions);
				list.add(feed);
			}
			//关联项目
			List<InitProjectRelated> relates = data.relatedProjects;
			if (relates != null && relates.size() > 0) {
				FeedInfo feed = new FeedInfo("关注该项目的投资人还关注了以下项目");
				list.add(feed);
				for (InitProjectRelated latestFeed : relates) {
					feed = new FeedInfo(latestFeed);
					list.add(feed);
				}
				// Added only when related projects exist, after their last item.
				feed = new FeedInfo(true);
				list.add(feed);
			}
			return list;
		}
	}

	/**
	 * Same approach as toProjectFeeds with two sections: one attention row, then a title row
	 * followed by each top project; null data yields null.
	 */
	private List<FeedInfo> toIndustryFeeds(InitIndustryFeed data) {
		if (data == null) {
			return null;
		}
		List<FeedInfo> list = new ArrayList<>();
		//关注行业
		List<InitAttention> attentions = data.industryAttentions;
		if (attentions != null && attentions.size() > 0) {
			FeedInfo feed = new FeedInfo(attentions);
			list.add(feed);
		}
		//行业TOP3
		List<InitProjectRelated> top3Projects = data.top3Projects;
		if (top3Projects != null && top3Projects.size() > 0) {
			FeedInfo feed = new FeedInfo("行业热度 TOP3");
			list.add(feed);
			for (InitProjectRelated top3Project : top3Projects) {
				feed = new FeedInfo(top3Project);
				list.add(feed);
			}
		}
		return list;
	}

	//获取项目动态或行业动态
	private void loadFeeds(boolean initial) {
		// The flag is read at call time, so changing it between refreshes switches which feed the
		// next load fetches.
		if (project) {
			// The request runs on the IO scheduler, while filter, map and the subscriber run on
			// the main thread, which is why the validators can touch the view; companyId is sent
			// as its decimal string.
			Subscription subscription = ApiFactory
					.getCompanyAPI()
					.initProjectFeed(companyId + "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.filter(FeedProjectPresenter.this::validateProjectResponse)
					.map(FeedProjectPresenter::extractProjectFeed)
					.subscribe(data -> showProjectFeed(initial, data), this::onProjectFeedFailure);
			addSubscription(subscription);
		} else {
			Subscription subscription = ApiFactory
					.getCompanyAPI()
					.initIndustryFeed(companyId + "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.filter(FeedProjectPresenter.this::validateIndustryResponse)
					.map(FeedProjectPresenter::extractIndustryFeed)
					.subscribe(data -> showIndustryFeed(initial, data), this::onIndustryFeedFailure);
			addSubscription(subscription);
		}
	}

	/**
	 * A null response or code 0 passes through; any other code stops the chain before the success
	 * callback, after showing the empty page and scheduling the message.
	 */
	private Boolean validateProjectResponse(ApiResponse response) {
		if (null != response && 0 != response.code) {
			ViewUtils.code4032(response);
			ViewUtils.postDelayed(() -> onProjectFeedError(response), RETRY_DELAY);
			getMvpView().showEmptyPage(response.msg);
			return false;
		}
		return true;
	}

	private void onProjectFeedError(ApiResponse response) {
		// Runs 500 ms after scheduling, when the view may already be detached, hence the check.
		if (!isViewNotAttached()) {
			getMvpView().showErrorInfo(response.msg);
		}
	}

	/**
	 * Unchecked cast; a payload of another type throws here and reaches the failure callback.
	 */
	static InitProjectFeed extractProjectFeed(ApiResponse response) {
		return (InitProjectFeed) response.data;
	}

	private void showProjectFeed(boolean initial, InitProjectFeed data) {
		List<FeedInfo> feeds = toProjectFeeds(data);
		((ListContentView) getMvpView()).showContent(feeds, initial);
	}

	/**
	 * Shows the error page right away, then the detailed message after the delay.
	 */
	private void onProjectFeedFailure(Throwable error) {
		getMvpView().showErrorPage("网络错误");
		ViewUtils.postDelayed(this::showProjectNetworkError, RETRY_DELAY);
	}

	private void showProjectNetworkError() {
		if (!isViewNotAttached()) {
			String msg = "网络请求失败";
			// Uses the disconnected text when no connection is available, otherwise the generic
			// request-failure text.
			if (!NetworkUtils.hasInternet())
				msg = "似乎与互联网断开链接";
			getMvpView().showErrorInfo(msg);
		}
	}

	//获取行业动态
	private Boolean validateIndustryResponse(ApiResponse response) {
		// Same checks and delayed message as validateProjectResponse, for the industry request.
		if (null != response && 0 != response.code) {
			ViewUtils.code4032(response);
			ViewUtils.postDelayed(() -> onIndustryFeedError(response), RETRY_DELAY);
			getMvpView().showEmptyPage(response.msg);
			return false;
		}
		return true;
	}

	private void onIndustryFeedError(ApiResponse response) {
		if (!isViewNotAttached()) {
			getMvpView().showErrorInfo(response.msg);
		}
	}

	static InitIndustryFeed extractIndustryFeed(ApiResponse response) {
		return (InitIndustryFeed) response.data;
	}

	private void showIndustryFeed(boolean initial, InitIndustryFeed data) {
		List<FeedInfo> feeds = toIndustryFeeds(data);
		((ListContentView) getMvpView()).showContent(feeds, initial);
	}

	private void onIndustryFeedFailure(Throwable error) {
		getMvpView().showErrorPage("网络错误");
		ViewUtils.postDelayed(this::showIndustryNetworkError, RETRY_DELAY);
	}

	private void showIndustryNetworkError() {
		if (!isViewNotAttached()) {
			String msg = "网络请求失败";
			if (!NetworkUtils.hasInternet())
				msg = "似乎与互联网断开链接";
			getMvpView().showErrorInfo(msg);
		}
	}

	//切换关联项目
	public void changeProjects() {
		// Does nothing while a related request is pending, so repeated taps start at most one
		// request.
		if (!relatedLoading) {
			relatedLoading = true;
			Subscription subscription = ApiFactory
					.getCompanyAPI()
					.initProjectRelate(companyId + "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.filter(FeedProjectPresenter.this::validateRelatedResponse)
					.map(FeedProjectPresenter::extractRelatedFeed)
					.subscribe(this::showRelatedProjects, this::onRelatedFeedFailure);
			addSubscription(subscription);
		}
	}

	private Boolean validateRelatedResponse(ApiResponse response) {
		// Unlike the other validators it also clears relatedLoading, because a filtered-out
		// response never reaches showRelatedProjects.
		if (null != response && 0 != response.code) {
			ViewUtils.code4032(response);
			ViewUtils.postDelayed(() -> onRelatedFeedError(response), RETRY_DELAY);
			getMvpView().showEmptyPage(response.msg);
			relatedLoading = false;
			return false;
		}
		return true;
	}

	private void onRelatedFeedError(ApiResponse response) {
		if (!isViewNotAttached()) {
			getMvpView().showErrorInfo(response.msg);
		}
	}

	/**
	 * Raw list; its elements are cast to InitProjectRelated when the rows are built.
	 */
	static List extractRelatedFeed(ApiResponse response) {
		return (List) response.data;
	}

	/**
	 * Builds only the related-project rows, without a title or closing row, and passes false as
	 * the initial flag where the first load passes true; a null or empty list still sends an empty
	 * row list.
	 */
	private void showRelatedProjects(List data) {
		List<FeedInfo> lists = new ArrayList<>();
		if (data != null && data.size() > 0) {
			for (InitProjectRelated latestFeed : (List<InitProjectRelated>) data) {
				FeedInfo feed = new FeedInfo(latestFeed);
				lists.add(feed);
			}
		}
		((ListContentView) getMvpView()).showContent(lists, false);
		relatedLoading = false;
	}

	private void onRelatedFeedFailure(Throwable error) {
		relatedLoading = false;
		getMvpView().showErrorPage("网络错误");
		ViewUtils.postDelayed(this::showRelatedNetworkError, RETRY_DELAY);
	}

	private void showRelatedNetworkError() {
		if (!isViewNotAttached()) {
			String msg = "网络请求失败";
			if (!NetworkUtils.hasInternet())
				msg = "似乎与互联网断开链接";
			getMvpView().showErrorInfo(msg);
		}
	}
}
