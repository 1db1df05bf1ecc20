/*
 * Shows a paged list of name applications for review and lets the user approve one row or all rows
 * at once. initOnCreate wires the list, its header and the listeners, hands the room id from the
 * intent to ApplyNamePresenter, and starts the first request. The presenter answers through the
 * ApplyNameView methods, which switch between the loading, error and list views and feed the
 * adapter. pageIndex counts pages across pull-to-refresh, scroll-to-end and error retries, and
 * currentRoomId is taken from loaded rows or a single approval so the approve-all action has a
 * room to send.
 */
package com.ixratia.investment.module.message.chatManager.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ApplyNameBean;
import com.ixratia.investment.module.message.chatManager.adapter.ApplyNameAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 名字申请审核页面
 *
 */
public class ApplyNameActivity extends BaseActivity implements View.OnClickListener, ApplyNameView {

    @BindView(R.id.srl_apply_name)
    SwipeRefreshLayout srlName;
    @BindView(R.id.rv_apply_name)
    RecyclerView rvName;
    @BindView(R.id.rl_load_status)
    RelativeLayout rlLaodStatus;
    @BindView(R.id.iv_loading)
    GifImageView ivLoading;
    @BindView(R.id.ll_error_layout)
    LinearLayout llError;
    @BindView(R.id.tv_error_info)
    TextView tvError;
    @BindView(R.id.tv_apply_name_all_agree)
    TextView tvAllAgree;
    private ApplyNamePresenter presenter;
    private ApplyNameAdapter adapter;
    /**
     * Starts at 1, is reset to 1 by refresh and by error retry, and grows by one for each
     * load-more request.
     */
    private int pageIndex = 1;
    private View headerView;
    /**
     * Room id read from the intent; null when the activity was opened without one.
     */
    private String intentRoomId;
    /**
     * Set from the first row of any non-empty page and by a single-row approval; approve-all
     * refuses to run while it is empty.
     */
    private String currentRoomId;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_apply_name;
    }

    public static Intent newInstance(Context context) {
        return new Intent(context, ApplyNameActivity.class);
    }

    /**
     * Stores the room id under the "liveRoomId" extra that initOnCreate reads back.
     */
    public static Intent newInstance(Context context, String liveRoomId) {
        Intent intent = new Intent(context, ApplyNameActivity.class);
        intent.putExtra("liveRoomId", liveRoomId);
        return intent;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        if (getIntent() != null) {
            intentRoomId = getIntent().getStringExtra("liveRoomId");
        }

        presenter = new ApplyNamePresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvName.setLayoutManager(layoutManager);
        adapter = new ApplyNameAdapter(mContext, this);
        rvName.setAdapter(adapter);

        // Inflated against the RecyclerView without attaching it, so it takes the list's layout
        // params. It is added to the adapter only when a first load returns rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_apply_name, rvName, false);

        initListener();

        // Must come before the first getApplyName call so that request already carries the room
        // id.
        presenter.setLiveRoomId(intentRoomId);

        presenter.getApplyName(true,true,1);


    }

    private void initListener()
    {
        //刷新
        srlName.setOnRefreshListener(() -> { pageIndex = 1; presenter.getApplyName(false,true,1); });

        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // No request is made while adapter.hasMore is false, which also keeps pageIndex
                // from growing past the last page.
                if (!adapter.hasMore())
                    return;

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                int childCount = recyclerView.getChildCount();

                // Loads more only when scrolling stops, the last visible position is within two of
                // the end and more than two children are laid out. For example, with 22 items,
                // stopping with position 20 or 21 visible asks for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem >= totalItemCount - 2 && childCount > 2) {
                    pageIndex = pageIndex + 1;
                    //加载更多
                    presenter.getApplyName(false, false, pageIndex);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    @OnClick({ R.id.ll_error_layout, R.id.img_apply_name_back, R.id.tv_apply_name_all_agree })
    @Override
    public void onClick(View view) {
        // Clicks that AppUtils treats as a too-fast repeat are dropped before anything else runs.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }

        // The item cases expect the clicked view's tag to hold that row's DataBean. The three
        // views bound in this class also reach this method, but their cases do not use the tag.
        ApplyNameBean.DataBean dataBean = (ApplyNameBean.DataBean) view.getTag();

        switch (view.getId())
        {
            //返回
            case R.id.img_apply_name_back:
                finish();
                break;
            case R.id.ll_error_layout:
                pageIndex = 1;
                presenter.getApplyName(true, true, pageIndex);
                break;
            //全部同意
            case R.id.tv_apply_name_all_agree:

                if (TextUtils.isEmpty(currentRoomId))
                {
                    TopToastUtils.showMessage("房间Id为空");
                    return;
                }

                // Approves every application for the room recorded in currentRoomId.
                presenter.agreeAllApply(currentRoomId);

                break;
            //查看用户资料
            case R.id.tv_item_apply_name:
                if (TextUtils.isEmpty(dataBean.getUid()))
                {
                    TopToastUtils.showMessage("名字Id为空！");
                    return;
                }
                startActivity(UserProfileActivity.getIntent(this,dataBean.getUid()));
                break;
            //同意
            case R.id.tv_item_apply_unagree:

                if (TextUtils.isEmpty(dataBean.getLiveRoomId()) || TextUtils.isEmpty(dataBean.getUid()))
                {
                    TopToastUtils.showMessage("房间Id或用户Id为空！");
                    return;
                }

                // Remembered so that a later approve-all targets the same room.
                currentRoomId = dataBean.getLiveRoomId();

                presenter.agreeApply(dataBean);

                break;
        }
    }

    @Override
    public void loadNameList(List<ApplyNameBean.DataBean> list,boolean isEndLoading,boolean isFirstLoading) {
        //隐藏加载状态
        showLoading(false);

        srlName.setRefreshing(false);

        adapter.setLoading(false);

        // A page with rows enables and shows approve-all. An empty page hides it, and only an
        // empty first page shows the empty layout.
        if (list.size() > 0) {
            tvAllAgree.setEnabled(true);
            tvAllAgree.setTextColor(getResources().getColor(R.color.color_939AB8));
            tvAllAgree.setVisibility(View.VISIBLE);
            if (isFirstLoading && headerView != null) {
                adapter.addHeaderView(headerView);
            }

            // Takes the room id from the first row of each non-empty page, overwriting any earlier
            // value.
            currentRoomId = list.get(0).getLiveRoomId();

            adapter.addData(list, isFirstLoading);
        }
        else
        {
            tvAllAgree.setVisibility(View.GONE);
            //如果是第一次加载并且为空，就显示空布局
            if (isFirstLoading)
                adapter.setEmpty(true,"暂无相关数据");
        }

        // The end flag selects footer type 0; otherwise footer type 1 is set and the whole list is
        // redrawn.
        if (isEndLoading) {
            adapter.setFooterType(0);
        } else {
            adapter.setFooterType(1);
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void showError() {
        if (adapter != null) {
            adapter.clearList();
        }
        srlName.setVisibility(View.GONE);
        rlLaodStatus.setVisibility(View.VISIBLE);
        ivLoading.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        tvError.setText(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
    }

    @Override
    public void showLoading(boolean isloading) {
        if (isloading) {
            rlLaodStatus.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            srlName.setVisibility(View.GONE);
        } else {
            rlLaodStatus.setVisibility(View.GONE);
            srlName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingDialog(boolean toShow) {
        if (toShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    //全部同意和单个同意回调
    @Override
    public void updateApply(boolean allAgree, ApplyNameBean.DataBean dataBean) {
        //全部同意
        if (allAgree) {
            //同意全部之后就不能再点击同意全部
            tvAllAgree.setEnabled(false);
            tvAllAgree.setTextColor(getResources().getColor(R.color.color_939AB8));
            // A null bean together with true asks the adapter to update every row.
            adapter.updateItem(null,true);
        } else if (dataBean != null) {
            //同意请求之后显示同意，不能点击同意
            dataBean.setExamineStatus(2);
            // Status 2 is set on the bean before the adapter redraws that row.
            adapter.updateItem(dataBean,false);
        }
    }
}
