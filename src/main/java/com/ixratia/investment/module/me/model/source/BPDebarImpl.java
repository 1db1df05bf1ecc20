/*
 * Drives the requests behind a stored company list: loading the list, searching organisations page
 * by page, and adding or removing one entry, all sent asynchronously with Retrofit. Each outcome
 * goes to one of the two IBPDebar listeners. Each instance holds only the listener its constructor
 * was given: the BPList constructor serves requestBPList and removeOneCompany, the BPSearch
 * constructor serves startSearch and addBpDebarCompany, and the other field stays null. Boolean
 * flags stop list loads and adds from overlapping, and a held Call lets a new search cancel the
 * previous one.
 */
package com.ixratia.investment.module.me.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.BpDebarDataData;
import com.ixratia.investment.bean.BpDebarSearchData;
import com.ixratia.investment.bean.BpDebarSearchDataData;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BPDebarImpl {


	/**
	 * Set only by the BPList constructor and null on an instance built for search.
	 */
	IBPDebar.BPList iBpListGet;
	/**
	 * Set only by the BPSearch constructor and null on an instance built for the list.
	 */
	IBPDebar.BPSearch iBpSearchGet;

	/**
	 * True while a list request is in flight, so a second requestBPList call in that time returns
	 * without sending anything.
	 */
	boolean isLoadingGet = false;
	/**
	 * True while an add request is in flight, so a repeated addBpDebarCompany call returns without
	 * sending.
	 */
	boolean isAdding = false;
	/**
	 * The latest search request, kept so the next startSearch can cancel it.
	 */
	Call<BpDebarSearchDataData> searchCall;

	public BPDebarImpl(IBPDebar.BPList iBpList) {
		iBpListGet = iBpList;
	}

	public BPDebarImpl(IBPDebar.BPSearch iBpSearch) {
		iBpSearchGet = iBpSearch;
	}

	/**
	 * 获取列表
	 */
	public void requestBPList() {
		if (isLoadingGet) {
			return;
		}
		// The flag is set before enqueueing and cleared at the top of both callbacks, so a later
		// call can run once a reply or failure has arrived.
		isLoadingGet = true;
		ApiManager.getUserBPDebarAPI().bpDebarAll(UserManager.getInstance().getProfileData().startupCid)
				.enqueue(new Callback<BpDebarDataData>() {
					@Override
					public void onResponse(Call<BpDebarDataData> call, Response<BpDebarDataData> response) {
						isLoadingGet = false;
						if (response.isSuccessful() && response.body() != null && response.body().data != null) {
							// A code4032 hit is reported as a failure with a fixed message.
							// Otherwise code 0 passes the data on, and any other code passes the
							// server's msg on.
							if (!ViewUtils.code4032(response.body().code, response.body().msg)) {
								if (response.body().code == 0) {
									iBpListGet.requestBPListSuccess(response.body().data);
								} else {
									iBpListGet.requestBPListFail(response.body().msg);
								}
							} else {
								iBpListGet.requestBPListFail("服务器已奔走氪星，请稍后重试");
							}
						}
					}

					@Override
					public void onFailure(Call<BpDebarDataData> call, Throwable t) {
						isLoadingGet = false;
						iBpListGet.requestBPListFail("网络异常,请检查网络");
					}
				});
	}

	public void startSearch(String key, final int page) {
		// Cancelling the older search stops results for an outdated key or page from arriving
		// after newer ones. Its onFailure then sees isCanceled and reports nothing.
		if (searchCall != null) {
			searchCall.cancel();
		}
		// Each request asks for 20 items. Page 1 sends failures to searchBPListFail, and later
		// pages send them to searchBPListMoreFail.
		searchCall = ApiManager.getUserBPDebarAPI().searchBPOrg(page, 20, key);
		searchCall.enqueue(new Callback<BpDebarSearchDataData>() {
			@Override
			public void onResponse(Call<BpDebarSearchDataData> call, Response<BpDebarSearchDataData> response) {
				if (response.body() == null) {
					if (page == 1) {
						iBpSearchGet.searchBPListFail("服务器已奔走氪星，请稍后重试");
					} else {
						iBpSearchGet.searchBPListMoreFail("服务器已奔走氪星，请稍后重试");
					}
					return;
				}
				if (!ViewUtils.code4032(response.body().code, response.body().msg)) {
					if (response.body().code == 0) {
						BpDebarSearchData data = response.body().data;
						if (data != null && data.org != null && data.org.size() > 0) {
							iBpSearchGet.searchBPListSuccess(page == 1, page, data);
							// A page shorter than the server's pageSize is the last one. For
							// example, with pageSize 20 and 12 orgs returned, success is reported
							// with those 12 and then noMore follows.
							if (data.org.size() < data.pageSize) {
								iBpSearchGet.noMore();
							}
						} else {
							// A null or empty org list on page 1 means nothing matched, so empty()
							// is called. On a later page it means the end was reached, so noMore()
							// is called.
							if (page == 1) {
								iBpSearchGet.empty();
							} else {
								iBpSearchGet.noMore();
							}
						}
					} else if (page == 1) {
						iBpSearchGet.searchBPListFail(response.body().msg);
					} else {
						iBpSearchGet.searchBPListMoreFail(response.body().msg);
					}
				}

			}

			@Override
			public void onFailure(Call<BpDebarSearchDataData> call, Throwable t) {
				// A call cancelled by a newer startSearch lands here too and must not show an
				// error.
				if (!call.isCanceled()) {
					if (page == 1) {
						iBpSearchGet.searchBPListFail("网络异常,请检查网络");
					} else {
						iBpSearchGet.searchBPListMoreFail("网络异常,请检查网络");
					}
				}

			}
		});
	}

	/**
	 * 添加一个机构
	 */
	public void addBpDebarCompany(final BpDebarSearchEntity entity) {
		if (isAdding) {
			return;
		}
		isAdding = true;
		ApiManager.getUserBPDebarAPI().bpDebarAddCom(String.valueOf(UserManager.getInstance().getProfileData().startupCid), "0",
				entity.id).enqueue(new Callback<BaseBean>() {
			@Override
			public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
				isAdding = false;
				if (response.body() != null) {
					if (!ViewUtils.code4032(response.body().code, response.body().msg)) {
						if (response.body().code == 0) {
							// The added entity is handed back with the message so the caller knows
							// which search row succeeded.
							iBpSearchGet.addCompanySuccessful(response.body().msg, entity);
						} else {
							iBpSearchGet.addCompanyFailed(response.body().msg);
						}
					}

				} else {
					iBpSearchGet.addCompanyFailed("服务器已奔走氪星，请稍后重试");
				}

			}

			@Override
			public void onFailure(Call<BaseBean> call, Throwable t) {
				iBpSearchGet.addCompanyFailed("网络异常,请检查网络");
				isAdding = false;
			}
		});
	}

	/**
	 * Uses iBpListGet, so the instance must come from the BPList constructor. No in-flight flag is
	 * kept, so each call sends its own request.
	 */
	public void removeOneCompany(final String companyId) {
		ApiManager.getUserBPDebarAPI().bpDebarRemoveCom(UserManager.getInstance().getProfileData().startupCid, "0",
				companyId).enqueue(new Callback<BaseBean>() {
			@Override
			public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
				if (response.body() != null) {
					if (!ViewUtils.code4032(response.body().code, response.body().msg)) {
						if (response.body().code == 0) {
							// The companyId is echoed back so the caller can tell which row was
							// removed.
							iBpListGet.removeSuccess(response.body().msg, companyId);
						} else {
							iBpListGet.removeFail(response.body().msg);
						}
					}
				} else {
					iBpListGet.removeFail("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<BaseBean> call, Throwable t) {
				iBpListGet.removeFail("网络异常,请检查网络");
			}
		});
	}
}
