/*
 * Shows a paged, pull-to-refresh list of InterestedPersonBean rows and turns taps on a row or its
 * buttons into a contact check followed by a chat. initOnCreate builds the adapter and both
 * presenters and requests the first page. InterestedPersonPresenter answers through initListData
 * or handleListError, and the scroll listener asks for further pages near the end of the list. A
 * tap stores selectedPerson and a fresh chatIntent, then asks
 * InvestorContactPresenter.queryContactNum with a choice code; queryContactNumResp either runs
 * handleContactChoice or shows a pay or tip dialog. sendCompanyInfo's success arrives in
 * sendCompanySuccess, which starts the chat from the stored chatIntent, while unreadPersons lets
 * updateItemState repaint rows as they become read.
 */
package com.ixratia.investment.module.message.chatManager.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.InterestedPersonBean;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.chatManager.adapter.InterestedPersonAdapter;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.project.companycontact.ChoiceProjectDialogFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestedPersonActivity extends BaseActivity implements View.OnClickListener,
        InterestedPersonView, ScreenAutoTracker, InvestorContactView {

    /**
     * The three bound views are assigned by InterestedPersonActivity_ViewBinding before
     * initOnCreate uses them.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Starts at 0 and rises by one on each updateItemState call; each new value is posted on the
     * EventBus with code 1236.
     */
    private int unreadCount;
    /**
     * Copied from the last page result; while false the scroll listener never requests another
     * page.
     */
    private boolean hasMore;
    /**
     * Set true before every page request and cleared in initListData or handleListError, so a
     * scroll cannot fire a second request while one is pending.
     */
    private boolean isLoadingMore;
    /**
     * Marks a first-page request, so its result replaces the list and its error is shown in the
     * list body rather than the footer.
     */
    private boolean isRefreshing;

    private InterestedPersonAdapter adapter;
    private InterestedPersonPresenter presenter;
    //聊天意向人未读人员集合
    private SparseArray<InterestedPersonBean> unreadPersons = new SparseArray<>();
    /**
     * Null until the first row tap; onClick builds a new one on each tap, handleContactChoice sets
     * its motion and sendCompanySuccess builds the chat Intent from it.
     */
    private ChatActivity.IntentBuilder chatIntent;
    private InvestorContactPresenter contactNumPresenter;
    /**
     * Taken from the tapped view's tag in onClick and read later by the asynchronous contact and
     * send callbacks.
     */
    private InterestedPersonBean selectedPerson;

    private void initListener() {
        ivBack.setOnClickListener(this);

        swipeRefresh.setOnRefreshListener(() -> {
            // Setting both flags makes initListData treat the answer as a fresh first page.
            isLoadingMore = true;
            isRefreshing = true;
            presenter.getInterestedList(true);
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No further pages, so scrolling has nothing to load.
                if (!hasMore) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = manager.getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int itemCount = recyclerView.getChildCount();
                // Fires once scrolling stops with the last visible position among the final two
                // items; for example, with 20 items a last visible position of 18 passes, since 18
                // >= 20 - 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 2) {
                    // More than two attached child views are required, and isLoadingMore keeps a
                    // pending request from being repeated.
                    if (itemCount > 2 && !isLoadingMore) {
                        isLoadingMore = true;
                        // Footer type 0 is the same value initListData sets while more pages
                        // remain.
                        adapter.setFooterType(0);
                        adapter.notifyDataSetChanged();
                        presenter.getInterestedList(false);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Puts the given count under the "COUNT" extra of an Intent for this activity.
     */
    public static Intent newInstance(Context context, int unreadCount) {
        return new Intent(context, InterestedPersonActivity.class).putExtra("COUNT", unreadCount);
    }

    @Override
    public void eventBusListener(CallResult result) {
        // Code 1114 carries an error String to show; code 1113 carries a CompanyUserPrivilegeBean
        // whose person and ccid open a chat with motion "bp".
        switch (result.code) {
            case 1114:
                String error = (String) result.values;
                if (!TextUtils.isEmpty(error)) {
                    showErrorInfo(error);
                }
                break;
            case 1113:
                CompanyUserPrivilegeBean privilege = (CompanyUserPrivilegeBean) result.values;
                if (privilege != null) {
                    // Chat identity is null for a service-org user and "entrepreneur" for everyone
                    // else, the same rule onClick applies.
                    startActivity(new ChatActivity.IntentBuilder(mContext, String.valueOf(privilege.personId))
                            .setCcid(String.valueOf(privilege.ccid))
                            .setMotion("bp")
                            .setChatIdentity(UserManager.getInstance().isServiceOrgValue() ? null : "entrepreneur")
                            .build());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleListError(String errorMsg) {
        // Cleared before the early return so a later scroll or refresh can retry even if nothing
        // is shown.
        isLoadingMore = false;
        if (isOnPause || TextUtils.isEmpty(errorMsg)) {
            return;
        }
        // A failed first page puts the error state into the list body; a failed later page only
        // switches the footer to type 2.
        if (isRefreshing) {
            swipeRefresh.setRefreshing(false);
            adapter.setLoading(false);
            adapter.setError(true, errorMsg);
        } else {
            adapter.setFooterType(2);
        }
        TopToastUtils.showMessage(errorMsg);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_interested_person;
    }

    @Override
    public void initListData(List<InterestedPersonBean> list, boolean hasMore, boolean isLoadingDetail) {
        this.hasMore = hasMore;
        isLoadingMore = false;
        swipeRefresh.setRefreshing(false);
        //关闭加载更多动画
        adapter.setLoading(false);

        if (isRefreshing) {
            isRefreshing = false;

            if (list == null || list.size() == 0) {
                //空页面
                adapter.setEmpty(true, "暂无数据");
                adapter.notifyDataSetChanged();
            } else {
                if (!this.hasMore) {
                    adapter.setFooterType(1);
                } else {
                    adapter.setFooterType(0);
                }
                adapter.addData(list);
            }
        } else {
            if (list != null && list.size() > 0) {
                if (this.hasMore) {
                    adapter.setFooterType(0);
                } else {
                    adapter.setFooterType(1);
                }
                adapter.addMoreData(list);
            } else {
                adapter.setFooterType(1);
                adapter.notifyDataSetChanged();
            }
        }

        // With isLoadingDetail the unread map starts over; otherwise unread beans from this page
        // are added to those already held.
        if (isLoadingDetail) {
            unreadPersons.clear();
        }
        if (list != null && list.size() > 0) {
            // Each unread bean is stored under its id, so a repeated id keeps the latest bean.
            for (InterestedPersonBean bean : list) {
                if (!bean.isRead()) {
                    unreadPersons.put(bean.getId(), bean);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the contact presenter before the base class tears down the activity.
        contactNumPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void initOnCreate(@Nullable Bundle savedInstanceState) {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager
                (mContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        adapter = new InterestedPersonAdapter(mContext, this);
        rvList.setAdapter(adapter);

        initListener();
        presenter = new InterestedPersonPresenter(this);

        //电话 微信 聊天 发bp
        contactNumPresenter = new InvestorContactPresenter();
        contactNumPresenter.attachView(this);

        // The first load sets the same flags as a pull-to-refresh, so the initial page goes
        // through the refresh branch of initListData.
        isLoadingMore = true;
        isRefreshing = true;
        presenter.getInterestedList(true);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are only tracked, never acted on.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.iv_back) {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Retry re-shows loading and requests a page, then falls through to the tag check below,
        // where the tapped view's tag decides whether anything more happens.
        if (v.getId() == R.id.tv_retry) {
            adapter.setLoading(true);
            adapter.notifyDataSetChanged();
            presenter.getInterestedList(false);
        }

        // Row views carry their bean as the tag; a view without one, or a person with no ccids,
        // stops here.
        selectedPerson = (InterestedPersonBean) v.getTag();
        if (selectedPerson == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (TextUtils.isEmpty(selectedPerson.getCcids())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        String uid = String.valueOf(selectedPerson.getUid());

        String[] ccidArray = selectedPerson.getCcids().split(",");
        // Takes the last comma-separated ccid; for "12,34,56" this is "56", and for a single value
        // it is that value.
        String ccid = ccidArray.length > 1 ? ccidArray[ccidArray.length - 1] : ccidArray[0];

        chatIntent = new ChatActivity.IntentBuilder(mContext, uid)
                .setCcid(ccid)
                .setChatIdentity(UserManager.getInstance().isServiceOrgValue() ? null : "entrepreneur");

        // Each view maps to a choice code that queryContactNumResp later hands to
        // handleContactChoice: 1 chat, 0 BP, 2 phone, 3 WeChat.
        switch (v.getId()) {
            case R.id.rl_interested_root_view://进入聊天
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_chat", "consumer_id", selectedPerson.getUid());
                contactNumPresenter.queryContactNum(1, AppUtils.toInt(uid));
                break;
            case R.id.tv_send_bp://发送给它BP
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_BP", "consumer_id", selectedPerson.getUid());
                contactNumPresenter.queryContactNum(0, AppUtils.toInt(uid));
                break;
            case R.id.tv_swap_phone://交换电话信息
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_phone", "consumer_id",
                        selectedPerson.getUid());
                contactNumPresenter.queryContactNum(2, AppUtils.toInt(uid));
                break;
            case R.id.tv_swap_weixin://交换微信
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_wechat", "consumer_id", selectedPerson.getUid());
                contactNumPresenter.queryContactNum(3, AppUtils.toInt(uid));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void queryContactNumResp(InvestorContactNumBean investorContactNumBean, int choice) {
        // Goes straight to the chosen action when buyOrChatted is set or popupStatus is false;
        // otherwise the user sees either a pay dialog or a tip dialog.
        if (investorContactNumBean.buyOrChatted || !investorContactNumBean.popupStatus) {//已经支付或可以继续索取
            handleContactChoice(choice);
        } else {//判断是否是白名单
            // Only a service-org user who is also flagged by isWhiteFa gets the pay dialog; all
            // others get the tip dialog.
            if (UserManager.getInstance().isServiceOrgValue() && UserManager.getInstance().isWhiteFa()) {
                // Falls back to uid 0 and a null name when no person is selected.
                int uid = selectedPerson != null ? selectedPerson.getUid() : 0;
                NeedPayDialogFragment.instance(21,
                        0, uid,
                        selectedPerson == null ? null : selectedPerson.getName(),
                        2, false)
                        .show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
            } else {//不是白名单
                // popupIdentity 0 gives two buttons; any other value gives a single button.
                TipDialog dialog = TipDialog.getInstance(investorContactNumBean.getPopupExplain(),
                        investorContactNumBean.popupIdentity == 0 ? Arrays.asList(
                                new TipDialog.TipDialogOperation("了解极速融资", 1),
                                new TipDialog.TipDialogOperation("下次再说", 0))
                                : Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1)));

                dialog.show(getSupportFragmentManager(), new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The web page opens only when the clicked button's tag is 0 and
                        // popupIdentity is 0; every click dismisses the dialog.
                        if ((Integer) v.getTag() == 0 && investorContactNumBean.popupIdentity == 0) { //了解极速融资
                            startActivity(WebViewActivity.getActivityIntent(InterestedPersonActivity.this, AppConstants.ASSET_BASE_URL + "m/#/welrorixService/finance/public?channel=lianxitouziren"));
                        }
                        dialog.dismissDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public void sendCompanySuccess() {
        // No row has been tapped yet, so there is no chat to open.
        if (chatIntent == null) {
            return;
        }
        startActivity(chatIntent.build());
    }

    @Override
    public void showErrorInfo(String errorMsg) {
        if (isOnPause || TextUtils.isEmpty(errorMsg)) {
            return;
        }
        TopToastUtils.showMessage(errorMsg);
    }

    @Override
    public void showSuccessInfo(String msg) {

    }

    @Override
    public void showLoadingDialog(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * Ignored while finishing; otherwise it always raises the counter, even for an id that is not
     * in the unread map.
     */
    @Override
    public void updateItemState(int id) {
        if (isFinishing()) {
            return;
        }
        unreadCount++;
        EventBus.getDefault().post(new CallResult(1236, unreadCount));
        //更新未读标识
        if (unreadPersons.size() != 0 && unreadPersons.get(id) != null) {
            int index = unreadPersons.get(id).getIndex();
            adapter.updateItem(index);
            unreadPersons.remove(id);
        }
    }

    /**
     * 标记一人已读
     *
     * @param item item
     */
    private void markAsRead(InterestedPersonBean item) {
        // Rows already read send no request.
        if (item.isRead()) {
            return;
        }
        presenter.singalReaded(item.getId());
    }

    /**
     * 显示项目选择框
     *
     * @param uid          自己的ID
     * @param interestItem 选择对象
     */
    private void showChoiceProjectDialog(int uid, InterestedPersonBean interestItem) {
        // Passes the current user's id, the other person's uid, the raw ccid list and choice type
        // 12 to the project picker.
        ChoiceProjectDialogFragment dragmen = new ChoiceProjectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "对方已查看了你多个项目，请选择一个需要发送的BP");
        bundle.putInt("UID", uid);
        bundle.putInt("CHAT_UID", interestItem.getUid());
        bundle.putString("CCID", interestItem.getCcids());
        bundle.putInt("choiceType", 12);
        dragmen.setArguments(bundle);
        dragmen.show(getSupportFragmentManager(), ChoiceProjectDialogFragment.class.getName());
    }

    /**
     * 联系方式选择处理
     *
     * @param choice bp 聊天 电话 微信
     */
    private void handleContactChoice(int choice) {
        // Both fields are set by onClick; without them there is nothing to act on.
        if (selectedPerson == null || chatIntent == null) {
            return;
        }
        // Splitting the raw ccids again tells whether one project or several were involved.
        String[] ccidArray = selectedPerson.getCcids().split(",");
        switch (choice) {// 0.bp, 1.聊天, 2电话, 3.微信
            case 0:
                markAsRead(selectedPerson);

                // With several projects the user picks one in the dialog instead of the BP being
                // sent at once.
                if (ccidArray.length > 1) {
                    //这里存在一个人提交了多个项目
                    showChoiceProjectDialog(UserManager.getInstance().getUID(), selectedPerson);
                } else {
                    chatIntent.setMotion("bp");
                    // Uses the ccid chosen in onClick; sendCompanySuccess then opens the chat with
                    // motion "bp".
                    presenter.sendCompanyInfo(AppUtils.toInt(chatIntent.getCcid()), selectedPerson.getUid());
                }
                break;
            case 1:
                // Unlike case 0, these cases call singalReaded even for rows that are already
                // read.
                presenter.singalReaded(selectedPerson.getId());
                // The chat choice sets no motion, so the freshly built chatIntent opens without
                // one.
                presenter.sendCompanyInfo(AppUtils.toInt(chatIntent.getCcid()), selectedPerson.getUid());
                break;
            case 2:
                presenter.singalReaded(selectedPerson.getId());
                chatIntent.setMotion("phone");
                presenter.sendCompanyInfo(AppUtils.toInt(chatIntent.getCcid()), selectedPerson.getUid());
                break;
            case 3:
                chatIntent.setMotion("weixin");
                presenter.singalReaded(selectedPerson.getId());
                presenter.sendCompanyInfo(AppUtils.toInt(chatIntent.getCcid()), selectedPerson.getUid());
                break;
            default:
                break;
        }
    }

    @Override
    public String getScreenUrl() {
        // Used as the page id in every TrackHelper.trackClick call in onClick.
        return "welrorix://message/detail/tmdndxmgxq";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Adds no extra properties to tracked screen events.
        return null;
    }
}
