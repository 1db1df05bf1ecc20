/*
 * Loads a work item's project list page by page using a cursor, and deletes projects from it.
 * getData sends an empty cursor on refresh, and otherwise the updatedAt of the last project
 * received. On a refresh it puts a count header in front of the first page. delete reports success
 * through the WorkbenchDeleteListener set by setIWorkBenchListCallBack. setWorkId should be called
 * before start, since workId is read each time a request is built.
 */
package com.ixratia.investment.module.me.investor.feed.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkbenchPresenter extends ListBasePresenter<List<WorkbenchProjectInfo>> {
	/**
	 * updatedAt of the last project on the latest non-empty page; an empty page leaves it
	 * unchanged.
	 */
	private long cursor;
	private int workId;
	public WorkbenchProjectInfo selectedInfo;
	private WorkbenchPresenter.WorkbenchDeleteListener callback;

	private void getData(final boolean refresh) {
		addSubscription(ApiFactory.getCompanyAPI()
				.workbenchProjects(workId + "", refresh ? "" : cursor + "")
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
					if (data != null) {
						if (data.data != null && data.data.size() > 0) {
							List<WorkbenchProjectInfo> lastList = data.data;
							// Example: if the last project's updatedAt is 1500, the next load-more
							// sends "1500".
							cursor = lastList.get(lastList.size() - 1).updatedAt;
							if (refresh) {
								// The header goes only on a refreshed, non-empty page and holds
								// totalCount, so 20 projects reach the view as 21 rows.
								data.data.add(0, new WorkbenchProjectInfo(data.totalCount));
							}
						}
					}
					((LazyListView) getMvpView()).showContent(data != null ? data.data : null, refresh);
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

	/**
	 * 删除项目
	 */
	public void delete(final WorkbenchProjectInfo info) {
		addSubscription(ApiFactory.getCompanyAPI()
				.workbenchProjectDelete(info != null ? info.id + "" : "")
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
				.subscribe(result -> {
					// The listener receives the same object that was passed to delete.
					if (callback != null) {
						callback.delete(info);
					}
				}, throwable -> {
					((LazyListView) getMvpView()).showErrorPage("网络错误");
					ViewUtils.postDelayed(() -> {
						if (isViewNotAttached()) return;
						((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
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

	public WorkbenchPresenter setIWorkBenchListCallBack(WorkbenchPresenter.WorkbenchDeleteListener listener) {
		callback = listener;
		return this;
	}

	public WorkbenchPresenter setWorkId(int id) {
		this.workId = id;
		return this;
	}

	@Override
	public void start() {
		getData(true);
	}

	/**
	 * Implemented by the view to drop a project once the server confirms deletion.
	 */
	public interface WorkbenchDeleteListener {
		void delete(WorkbenchProjectInfo info);
	}
}
