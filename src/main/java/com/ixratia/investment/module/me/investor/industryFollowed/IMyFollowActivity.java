/*
 * Screen where the user picks followed industries from a grid of tags and saves them. initOnCreate
 * creates a FollowPresenter, and init(), a FollowedView callback, sets up the adapter, the load
 * dialog and pull-to-refresh, which asks the presenter for data again. Results come back through
 * the FollowedView callbacks: the tag list fills the adapter and the followed items set its
 * selection. Confirm sends the adapter's selection string to the presenter, and a successful
 * update closes the screen with RESULT_OK one second later.
 */
package com.ixratia.investment.module.me.investor.industryFollowed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.FollowedEntity;
import com.ixratia.investment.mvp.contract.FollowedView;
import com.ixratia.investment.module.me.view.adapter.FollowTagAdapter;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

/**
 * 我的关注
 */
public class IMyFollowActivity extends SwipeBackActivity implements View.OnClickListener,FollowedView{
	/**
	 * When isFirst is true, init() makes the cancel button invisible.
	 */
	public static Intent getIntent(Context context, boolean isFirst) {
		Intent intent = new Intent(context, IMyFollowActivity.class);
		intent.putExtra("isFirst", isFirst);
		return intent;
	}
	@BindView(R.id.follow_tags)
	GridView           gridView;
	@BindView(R.id.srl_follow_tags)
	SwipeRefreshLayout srl_follow_tags;
	@BindView(R.id.cancel)
	TextView           mCancelTv;

	@BindView(R.id.container)
	View container;

	FollowTagAdapter   adapter;
	LoadDialog         loadDialog;
	FollowPresenter presenter;

	@Override
	public int provideLayoutId() {
		return R.layout.activity_my_follow;
	}

	@Override
	protected void initOnCreate(Bundle savedInstanceState) {
		com.baiiu.tsnackbar.LUtils.paddingContainer(this, container);
		presenter = new FollowPresenter(this);
		presenter.init();
	}


	@Override
	@OnClick({R.id.cancel, R.id.confirm})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel:
				finish();
				break;
			case R.id.confirm:
				// Requires an adapter and a non-empty selection string; otherwise a snackbar asks
				// for at least one industry.
				if (adapter != null && !TextUtils.isEmpty(adapter.getSelectStr())) {
					if (adapter != null)
						presenter.updateFollowed(adapter.getSelectStr());
				} else {
					TSnackbar.make(srl_follow_tags, "请选择至少一个行业", Prompt.ERROR).show();
				}
				break;
		}
	}

	@Override
	public void init() {
		// The adapter is created here, so the callbacks that fill it rely on init() having run
		// first.
		adapter = new FollowTagAdapter();
		gridView.setAdapter(adapter);
		loadDialog = new LoadDialog(this);
		srl_follow_tags.setColorSchemeResources(R.color.colorPrimaryDark);
		srl_follow_tags.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				presenter.requestData();
			}
		});
		// A missing extra defaults to false, which leaves cancel visible.
		boolean isFirst = getIntent().getBooleanExtra("isFirst", false);
		mCancelTv.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void requestDicFial(String error) {
		// The refresh spinner stops on both success and failure of the tag request.
		srl_follow_tags.setRefreshing(false);
		TSnackbar.make(srl_follow_tags, error, Prompt.ERROR).show();
	}

	@Override
	public void requestDicSuccess(List<String> data) {
		srl_follow_tags.setRefreshing(false);
		adapter.setSourceStr(data);
	}

	@Override
	public void requestFollowedFail(String error) {
		TSnackbar.make(srl_follow_tags, error, Prompt.ERROR).show();
	}

	@Override
	public void requestFollowedSuccess(FollowedEntity entity) {
		adapter.setSelectStr(entity.data);
	}

	@Override
	public void updateFollowedFail(String error) {
		TSnackbar.make(srl_follow_tags, error, Prompt.ERROR).show();
	}

	@Override
	public void updatetFollowedSuccess() {
		TSnackbar.make(srl_follow_tags, "更新成功", Prompt.SUCCESS).show();
		loadDialog.dismiss();
		// Waits one second so the success snackbar can be seen before the activity closes with
		// RESULT_OK.
		srl_follow_tags.postDelayed(this::finishWithResult, 1000);
	}

	private void finishWithResult() {
		setResult(RESULT_OK);
		this.finish();
	}
}
