/*
 * Shows one favorites set of collected projects as a paged list that loads more on scroll, with
 * pull-to-refresh switched off. The set id lives in collectId and is copied into the presenter.
 * The presenter reloads through start() after a set switch, an error retry, a deletion, or a
 * CallResult with code 1221. A long press stores the item in selectedProject and opens a menu
 * whose two actions both read it. Moving offers the sets in packageList, which setList fills, and
 * deleting sends the project's id to the presenter. Tapping an item opens the company profile.
 */
package com.ixratia.investment.module.me.investor.workbench;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.CollectProjectAdapter;
import com.ixratia.investment.module.me.investor.workbench.investorlist.CollectProjectPresenter;
import com.ixratia.investment.module.me.investor.workbench.views.CollectProjectView;
import com.ixratia.investment.module.profile.investor.dialog.CollectSelectPop;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.pop.CommonMenuPop;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目--列表
 */
public class CollectionProjectListFragment
		extends LazyBaseRefreshListFragment<List<CollectProjectBean>, CollectProjectBean, CollectProjectPresenter>
		implements View.OnClickListener, CollectProjectView {

	/**
	 * Marker for collectId meaning no specific set; in that case a deletion identifies the project
	 * by cid instead of its row id.
	 */
	public static final int NO_SET_ID = -1;

	/**
	 * Sets offered in the move dialog, filled by setList without its first entry; their select
	 * flags are rewritten each time the dialog opens.
	 */
	private List<PackageBean> packageList = new ArrayList<>();
	/**
	 * Item last long-pressed; the move and delete actions both read it, so they always act on the
	 * most recent long press.
	 */
	private CollectProjectBean selectedProject;
	/**
	 * Ids checked in the last move dialog, read by refreshList to decide whether the shown set
	 * must reload.
	 */
	private List<Integer> selectedPackageIds;
	/**
	 * Id of the set this list shows; it is public and is also copied into the presenter by
	 * providePresenter and initBoundViews.
	 */
	public int collectId;

	@Override
	public CollectProjectPresenter providePresenter() {
		// The presenter takes collectId when it is created; initBoundViews copies it again, so a value
		// set before the view exists still reaches the presenter.
		CollectProjectPresenter collectProjectPresenter = new CollectProjectPresenter(this);
		collectProjectPresenter.packageId = collectId;
		return collectProjectPresenter;
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		setLayoutId(R.layout.fragment_collect_list_refresh);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected void initBoundViews(Bundle savedInstanceState) {
		super.initBoundViews(savedInstanceState);
		mRefreshLayout.setEnableRefresh(false);
		listPresenter.packageId = collectId;
		adapter.setFooterViewColor(R.color.transparent);
	}

	/**
	 * Switches the shown set and reloads. Nothing happens until the presenter exists, or when the
	 * id equals the presenter's current one; e.g. going from 3 to 3 sends no request, while going
	 * from 3 to 7 reloads.
	 */
	public void setCollectId(int id) {
		if (listPresenter == null) {
			return;
		}
		if (listPresenter.packageId == id) {
			return;
		}
		collectId = id;
		listPresenter.packageId = id;
		listPresenter.start();
	}

	/**
	 * Replaces packageList with the given entries minus the first, so the list must hold at least
	 * one element; e.g. [A, B, C] leaves [B, C].
	 */
	public void setList(List<PackageBean> list) {
		packageList.clear();
		packageList.addAll(list);
		packageList.remove(0);
	}

	@Override
	public void showContent(List<CollectProjectBean> dataList, boolean isRefresh) {
		super.showContent(dataList, isRefresh);
	}

	@Override
	public void showErrorInfo(String msg) {
		super.showErrorInfo(msg);
		dismissLoadDialog();
		TopToastUtils.showMessage(msg);
	}

	/**
	 * The error page is skipped while the adapter is null, so a call that arrives before the list
	 * is built is dropped; showEmptyPage below does the same.
	 */
	@Override
	public void showErrorPage(String msg) {
		if (adapter == null) {
			return;
		}
		adapter.setError(true, msg, R.color.transparent);
		super.showErrorPage(msg);
	}

	@Override
	public void showEmptyPage(String msg) {
		if (adapter == null) {
			return;
		}
		adapter.setEmpty(true, msg, R.color.transparent);
		super.showEmptyPage(msg);
	}

	/**
	 * The adapter gets this fragment as its item click handler and a long-click listener that
	 * opens the change-tag/delete menu. The error view gets a 300dp minimum height, and its retry
	 * reloads the current set.
	 */
	@Override
	protected BaseRefreshLoadMoreAdapter<CollectProjectBean> createAdapter() {
		CollectProjectAdapter adapter =
				new CollectProjectAdapter(getContext(), this, new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						// The item view carries its bean as its tag; keeping it here is what tells
						// the dialogs opened later which project to act on.
						selectedProject = (CollectProjectBean) v.getTag();
						CommonMenuPop commonMenuPop =
								new CommonMenuPop(getActivity(), "", new View.OnClickListener() {
									@Override
									@SensorsDataInstrumented
									public void onClick(View v) {
										// Menu rows are matched by their label text, so these
										// strings must equal the labels passed in the list below.
										String tag = (String) v.getTag();
										if (TextUtils.isEmpty(tag)) {
											// Click tracking still runs for an empty tag; only the
											// action is skipped.
											SensorsDataAutoTrackHelper.trackViewOnClick(v);
											return;
										}
										if ("更改标签".equals(tag)) {
											TrackHelper.SimpleTrackClick("welrorix://mine", "collection_project_move");
											showMoveDialog();
										} else if ("删除".equals(tag)) {
											TrackHelper.SimpleTrackClick("welrorix://mine", "collection_project_delete");
											showDeleteDialog();
										}
										SensorsDataAutoTrackHelper.trackViewOnClick(v);
									}
								}, Arrays.asList("更改标签", "删除"));
						commonMenuPop.setSpecialTextColor(Color.parseColor("#FFFA5151"));
						commonMenuPop.showPopupWindow();
						// Returning true consumes the long press, so no normal click follows.
						return true;
					}
				});
		adapter.useTextEmpty = true;
		adapter.setErrorHolderMiniHeight(ViewUtils.dp(300));
		adapter.setErrorRetryListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (null != listPresenter) {
					listPresenter.start();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		return adapter;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.project_item_root_view:
				// The profile opens only when needLogin() returns false and the tag is a
				// CollectProjectBean; the click is tracked with the company id and name first.
				if (!needLogin() && view.getTag() instanceof CollectProjectBean) {
					CollectProjectBean tag = (CollectProjectBean) view.getTag();
					TrackHelper.trackClick("welrorix://mine", "$element_id", "company",
							"current_company_id", tag.getCid(), "current_company_name", tag.getName());
					startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(tag.getCid()),
							"investment_list"));
				}
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public int setPageSize() {
		return 20;
	}

	@Override
	protected void isParentInvisible() {
		super.isParentInvisible();
		// Auto refresh is turned off whenever the parent becomes invisible.
		setAutoRefreshDataBool(false);
	}

	@Override
	protected void onLazyInit() {
		super.onLazyInit();
		// Only load-more is wired here; pull-to-refresh is turned off in initBoundViews.
		mRefreshLayout.setEnableOverScrollBounce(false);
		mRefreshLayout.setEnableOverScrollDrag(false);
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				listPresenter.onLoadingMore();
			}
		});
	}

	/**
	 * Asks for confirmation, then sends the removal to favSetManager with an empty add list; its
	 * success callback, favPackageModifySuccess, reloads the list.
	 */
	private void showDeleteDialog() {
		new CommonMessagePop.Builder().setContext(getActivity()).setCancelText("取消").setContent("是否删除收藏项目")
				.setConfirmOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						showLoadDialog();
						// With collectId equal to NO_SET_ID the project is identified by cid,
						// otherwise by its id within the set; e.g. -1 sends getCid() and 5 sends
						// getId().
						listPresenter.favSetManager(collectId, Collections.<Integer>emptyList(),
								Collections.singletonList(collectId == NO_SET_ID ? selectedProject.getCid()
										: selectedProject.getId()));
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}).build().showPopupWindow();
	}

	public int getCollectId() {
		return collectId;
	}

	/**
	 * 显示更换标签弹窗
	 */
	private void showMoveDialog() {
		// With no target sets there is nothing to choose, so the dialog is not shown.
		if (AppUtils.isListEmpty(packageList)) {
			return;
		}

		// Ids of the sets the long-pressed project already belongs to, taken from its
		// favoriteProjectList.
		List<Integer> rightTag =
				Stream.of(selectedProject.favoriteProjectList).map(favoriteProjectBean -> favoriteProjectBean.id)
						.toList();
		// Pre-checks the sets the project already belongs to. If it belongs to none, every select
		// flag on packageList is cleared.
		Stream.of(packageList).forEach((packageBean -> {
			if (!AppUtils.isListEmpty(rightTag)) {
				packageBean.setSelect(rightTag.contains(packageBean.getId()));
			} else {
				packageBean.setSelect(false);
			}
		}));
		CollectSelectPop collectSelectPop = new CollectSelectPop(getContext(), packageList);
		// 选择标签弹出框消失后的监听
		collectSelectPop.setOnSelectDoneDismissListener(list -> {
			selectedPackageIds = Stream.of(list).filter(packageBean -> packageBean.isSelect()).map(
					packageBean -> packageBean.getId()).toList();
			showLoadDialog();
			listPresenter.moveOtherFavSet(Collections.singletonList(selectedProject.getCid()), selectedPackageIds);
		});
		collectSelectPop.showPopupWindow();
	}

	@Override
	public void moveSuccess() {
		// Posts CallResult 1221 so subscribers reload, then leaves it to refreshList to decide
		// about this list.
		dismissLoadDialog();
		EventBus.getDefault().post(new CallResult(1221));
		refreshList();
	}

	@Override
	public void favPackageModifySuccess() {
		dismissLoadDialog();
		listPresenter.start();
	}

	private void refreshList() {
		// Skips the reload when the project is still in the shown set; e.g. showing set 5, moving
		// to [3, 5] keeps it here, while moving to [3] removes it and reloads. This relies on
		// selectedPackageIds having been set by the move dialog.
		if (selectedPackageIds.contains(collectId)) {
			return;
		}
		listPresenter.start();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Override
	public void eventBusListener(CallResult callResult) {
		super.eventBusListener(callResult);
		// Runs on the main thread; 1221 is the same code moveSuccess posts, so each subscribed
		// list reloads after a move.
		if (callResult.code == 1221) {
			listPresenter.start();
		}
	}

	@Override
	public void collectSearchResult(List<CollectProjectBean> data, int totalNum, boolean isRefresh) {
	}
}
