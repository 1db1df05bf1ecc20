/*
 * Loads one snapshot of a company's feed and flattens it into FeedInfo rows for the list view.
 * setProject, called before start, chooses which endpoint getData calls. The project feed is
 * turned into rows by convertProjectFeed, and the industry feed by convertIndustryFeed.
 * changeProjects separately requests related projects and passes them on as non-refresh content.
 * Every request shares one error pattern: a non-zero response code shows its message and drops the
 * item. A thrown error shows the error page and, 500 ms later, a message that depends on whether
 * the device is online.
 */
package com.ixratia.investment.module.me.investor.feed.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedListPresenter extends ListBasePresenter<List<FeedInfo>> {

	private boolean isProject;
	/**
	 * Set while a changeProjects request is in flight, so repeated calls are ignored until it
	 * finishes.
	 */
	private boolean loadingRelated;
	private int companyId;

	public FeedListPresenter(int companyId) {
		this.companyId = companyId;
	}

	public FeedListPresenter setProject(boolean isProject) {
		this.isProject = isProject;
		return this;
	}

	/**
	 * Row order is an unread header plus one row per latest feed, then one row holding all
	 * attentions, then a title, one row per related project and a final row. Example: 3 latest
	 * feeds, some attentions and 2 related projects give 1+3+1+1+2+1 = 9 rows. A null feed yields
	 * null, and a feed with every list empty yields an empty list.
	 */
	private List<FeedInfo> convertProjectFeed(InitProjectFeed projectFeed) {
		if (projectFeed == null) return null;
		List<FeedInfo> list = new ArrayList<>();
		List<InitProjectLatestFeed> latests = projectFeed.latestFeeds;
		if (latests != null && latests.size() > 0) {
			// The header row carries both the unread count and the number of latest feeds.
			list.add(new FeedInfo(projectFeed.unreadFeedCount, latests.size()));
			for (InitProjectLatestFeed latest : latests) {
				list.add(new FeedInfo(latest));
			}
		}
		List<InitAttention> attentions = projectFeed.projectAttentions;
		if (attentions != null && attentions.size() > 0) {
			list.add(new FeedInfo(attentions));
		}
		List<InitProjectRelated> projectRelateds = projectFeed.relatedProjects;
		if (projectRelateds != null && projectRelateds.size() > 0) {
			list.add(new FeedInfo("关注该项目的投资人还关注了以下项目"));
			for (InitProjectRelated projectRelated : projectRelateds) {
				list.add(new FeedInfo(projectRelated));
			}
			list.add(new FeedInfo(true));
		}
		return list;
	}

	/**
	 * Industry rows are one attentions row, then a title and one row per top project, with no
	 * header or final row. Null input gives null.
	 */
	private List<FeedInfo> convertIndustryFeed(InitIndustryFeed industryFeed) {
		if (industryFeed == null) return null;
		List<FeedInfo> list = new ArrayList<>();
		List<InitAttention> attentions = industryFeed.industryAttentions;
		if (attentions != null && attentions.size() > 0) {
			list.add(new FeedInfo(attentions));
		}
		List<InitProjectRelated> projectRelateds = industryFeed.top3Projects;
		if (projectRelateds != null && projectRelateds.size() > 0) {
			list.add(new FeedInfo("行业热度 TOP3"));
			for (InitProjectRelated projectRelated : projectRelateds) {
				list.add(new FeedInfo(projectRelated));
			}
		}
		return list;
	}

	@Override
	public void start() {
		getData(true);
	}

	/**
	 * isRefresh is only forwarded to showContent. Both branches always request the whole feed,
	 * since nothing here pages.
	 */
	private void getData(final boolean isRefresh) {
		if (isProject) {
			addSubscription(ApiFactory.getCompanyAPI()
					.initProjectFeed(companyId + "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.filter(response -> {
						// Only a non-null response with a non-zero code counts as failure. The
						// view is updated only while attached, and the response is dropped so the
						// subscriber never runs. A null response passes through.
						if (response != null && response.code != 0) {
							ViewUtils.code4032(response);
							if (isViewNotAttached()) return false;
							((LazyListView) getMvpView()).showErrorInfo(response.msg);
							((LazyListView) getMvpView()).showErrorPage(response.msg);
							return false;
						} else {
							return true;
						}
					})
					.map(response -> response.data)
					.subscribe(data -> {
						((LazyListView) getMvpView()).showContent(convertProjectFeed(data), isRefresh);
					}, throwable -> {
						((LazyListView) getMvpView()).showErrorPage("网络错误");
						// The error page appears first. Attachment is checked again because the
						// view may be gone after 500 ms.
						ViewUtils.postDelayed(() -> {
							if (isViewNotAttached()) return;
							((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
						}, 500);
					}));
		} else {
			addSubscription(ApiFactory.getCompanyAPI()
					.initIndustryFeed(companyId + "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.filter(response -> {
						if (response != null && response.code != 0) {
							ViewUtils.code4032(response);
							if (isViewNotAttached()) return false;
							((LazyListView) getMvpView()).showErrorInfo(response.msg);
							((LazyListView) getMvpView()).showErrorPage(response.msg);
							return false;
						} else {
							return true;
						}
					})
					.map(response -> response.data)
					.subscribe(data -> {
						((LazyListView) getMvpView()).showContent(convertIndustryFeed(data), isRefresh);
					}, throwable -> {
						((LazyListView) getMvpView()).showErrorPage("网络错误");
						ViewUtils.postDelayed(() -> {
							if (isViewNotAttached()) return;
							((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
						}, 500);
					}));
		}
	}

	public void changeProjects() {
		// A second call while a request is pending returns at once.
		if (loadingRelated) return;
		loadingRelated = true;

		addSubscription(ApiFactory.getCompanyAPI()
				.initProjectRelate(companyId + "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(response -> {
					if (response != null && response.code != 0) {
						ViewUtils.code4032(response);
						if (isViewNotAttached()) return false;
						((LazyListView) getMvpView()).showErrorInfo(response.msg);
						((LazyListView) getMvpView()).showErrorPage(response.msg);
						loadingRelated = false;
						return false;
					} else {
						return true;
					}
				})
				.map(response -> response.data)
				.subscribe(data -> {
					// Every related project becomes one row. An empty or null result still sends
					// an empty list, passed with refresh false.
					List<FeedInfo> list = new ArrayList<>();
					if (data != null && data.size() > 0) {
						for (InitProjectRelated projectRelated : data) {
							list.add(new FeedInfo(projectRelated));
						}
					}
					((LazyListView) getMvpView()).showContent(list, false);
					// Clearing the flag after success, and in the error handler, allows the next
					// changeProjects call.
					loadingRelated = false;
				}, throwable -> {
					loadingRelated = false;
					((LazyListView) getMvpView()).showErrorPage("网络错误");
					ViewUtils.postDelayed(() -> {
						if (isViewNotAttached()) return;
						((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
					}, 500);
				}));
	}

	/**
	 * Load-more sends no request; the whole feed arrives in one response.
	 */
	@Override
	public void onLoadingMore() {

	}

	@Override
	public void onRefresh() {
		getData(true);
	}
}
