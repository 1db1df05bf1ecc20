/*
 * Pages through the latest feeds of one work item, 20 per request, optionally limited to starred
 * entries, and toggles an entry's star. getData keeps the page number the server returns so that
 * onLoadingMore can ask for the next one. start, onRefresh and setMark restart from page 0.
 * setStar changes the item only after the server accepts the toggle, and reports removals through
 * the FeedDeleteCallback.
 */
package com.ixratia.investment.module.me.investor.feed.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.InitProjectLatestFeed;
import com.ixratia.investment.module.me.investor.feed.callback.FeedDeleteCallback;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectFeedPresenter extends ListBasePresenter<List<InitProjectLatestFeed>> {

	/**
	 * Last page number reported by the server; load-more asks for this plus one.
	 */
	private int page;
	private boolean onlyMarked;
	private int workId;
	FeedDeleteCallback deleteCallback;

	public ProjectFeedPresenter(int workId, FeedDeleteCallback callback) {
		this.workId = workId;
		this.deleteCallback = callback;
	}

	@Override
	public void start() {
		getData(true);
	}

	private void getData(final boolean isRefresh) {
		addSubscription(ApiFactory.getCompanyAPI()
				.projectFeed(
						workId + "",
						onlyMarked,
						isRefresh ? "0" : (page + 1) + "",
						"20")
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
					// Stored before display so the next load-more continues from this page.
					page = data.page;
					((LazyListView) getMvpView()).showContent(data.data, isRefresh);
				}, throwable -> {
					((LazyListView) getMvpView()).showErrorPage("网络错误");
					ViewUtils.postDelayed(() -> {
						if (isViewNotAttached()) return;
						((LazyListView) getMvpView()).showErrorInfo(
								NetworkUtils.hasInternet() ?
										"网络请求失败" :
										"似乎与互联网断开链接");
					}, 500);
				}));
	}

	@Override
	public void onLoadingMore() {
		getData(false);
	}

	@Override
	public void onRefresh() {
		getData(true);
	}

	public void setMark(boolean onlyMarked) {
		this.onlyMarked = onlyMarked;
		// Changing the filter reloads from the first page.
		start();
	}

	public void setStar(InitProjectLatestFeed item) {
		if (item == null) return;

		// A thrown error is ignored, leaving the item's star unchanged and nothing shown.
		addSubscription(ApiFactory.getCompanyAPI()
				.feedMark(item.id + "")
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
				.subscribe(mark -> {
					// The local flag is flipped only after the response passes the code check; the
					// returned value is not read.
					item.mark = !item.mark;
					// Outside star-only mode the item stays in the list and only its flag changes.
					if (onlyMarked) {
						//如果当前显示的是仅星标项目，可以直接移除
						if (deleteCallback != null) {
							deleteCallback.delete(item);
						}
					}
				}, throwable -> {

				}));
	}
}
