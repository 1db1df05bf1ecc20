/*
 * Shows the item list for one theme and reacts to taps on its rows. The presenter is built from
 * the id argument and loads the pages. showContent and unReadCount keep a TYPE_COUNT prompt row at
 * index 1, under the header row at index 0. Once the list is scrolled past the header,
 * updateToolbarVisibility shows the toolbar title and an unread banner. One onClick handler, also
 * handed to the adapter, dispatches by view id and by the type of the clicked view's tag. Sharing
 * is two-step: onClick stores the target in presenter.pageIndex and saves a bitmap, then
 * saveBmpSuccess shares or confirms according to that value.
 */
package com.ixratia.investment.module.discover.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.ThemeCompany;
import com.ixratia.investment.bean.ThemeItem;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.discover.theme.ThemeCallback;
import com.ixratia.investment.discover.theme.presenter.ThemePresenter;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.TimerUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.dialog.SharePicFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ThemeDetailFragment extends BaseListFragment<List<ThemeItem>, ThemeItem, ThemePresenter> implements View.OnClickListener, ImageUtils.BitmapSaveCallback, WeChatCallback, ThemeCallback, ScreenAutoTracker {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    /**
     * Read from the optional "from" argument in providePresenter and sent with the follow-change
     * event; instance() does not set it, so it stays null for fragments built that way.
     */
    private String sourceFrom;


    public ThemeDetailFragment() {
    }

    /**
     * Factory that stores the theme id under "id", the key providePresenter reads back.
     */
    public static ThemeDetailFragment instance(int id) {
        ThemeDetailFragment instance = new ThemeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    protected ThemeIndexAdapter<ThemeItem> createAdapter() {
        return new ThemeIndexAdapter<>(getContext(), this);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // A theme id of zero or below closes the host activity and stops setup; when no activity
        // is attached, setup goes on with that id.
        if (presenter.themeId <= 0 && getActivity() != null) {
            getActivity().finish();
            return;
        }
        adapter.setLoading(false);
        // Each scroll recomputes the header-dependent views from the first visible row.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateToolbarVisibility();
            }
        });
        // The title starts hidden and only appears once the first visible row is past index 0.
        toolbarTitle.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_text, R.id.toolbar_back})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Fast repeated taps are dropped but still reported, since every exit from this method
        // calls trackViewOnClick exactly once.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_text:
            case R.id.ll_text:
                // The unread banner and its text both trigger a delayed reload of the list.
                refreshList();
                break;
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            case R.id.tv_wechat:
                if (getActivity() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoadDialog();
                // pageIndex doubles as the pending share target: 1 sends to friends, 2 to the
                // circle, 3 only saves; saveBmpSuccess reads it back once the bitmap is written.
                presenter.pageIndex = 1;
                ImageUtils.saveBmp2Gallery(ResourceUtils.getCacheOrgPicPath(4), "exampleapp_theme", getContext(), this);
                break;
            case R.id.tv_friend_hub:
                if (getActivity() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoadDialog();
                presenter.pageIndex = 2;
                ImageUtils.saveBmp2Gallery(ResourceUtils.getCacheOrgPicPath(4), "exampleapp_theme", getContext(), this);
                break;
            case R.id.tv_save:
                showLoadDialog();
                presenter.pageIndex = 3;
                ImageUtils.saveBmp2Gallery(ResourceUtils.getCacheOrgPicPath(4), "exampleapp_theme", getContext(), this);
                break;
            case R.id.tv_share:
                if (v.getTag() instanceof ThemeItem) {
                    ThemeItem item = (ThemeItem) v.getTag();
                    //用户行为埋点
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_fx","theme_id",presenter.themeId);
                    if (getActivity() == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    SharePicFragment.instance(item.title, item.contentAbstract, TimeUtils.parseTimeyyyyXMMXdd(item.publishTime)).show(getActivity().getSupportFragmentManager(), this);
                }
                break;
            case R.id.tv_focus:
                if (v.getTag() instanceof ThemeItem) {
                    ThemeItem item = (ThemeItem) v.getTag();
                    showLoadDialog();
                    //用户行为埋点
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_dy","theme_id",presenter.themeId);
                    // follow == 1 is passed as the current state; focus() below applies a result
                    // to row 0.
                    presenter.operateTheme(item.follow == 1, presenter.themeId, this);
                }
                // A ReleationEntityInfo tag on the same button follows a related entity instead;
                // this branch tracks and returns on its own, so the tracking call at the end is
                // not reached a second time.
                if (v.getTag() instanceof ReleationEntityInfo) {
                    showLoadDialog();
                    //用户行为埋点
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_dy","theme_id",presenter.themeId);
                    ReleationEntityInfo info = (ReleationEntityInfo) v.getTag();
                    presenter.foucsCompany(info, this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.tv_releation:
                if (v.getTag() instanceof ReleationEntityInfo) {
                    ReleationEntityInfo info = (ReleationEntityInfo) v.getTag();
                    // entityType picks the profile screen to open; any value outside 1 to 4 does
                    // nothing beyond the final tracking call.
                    switch (info.entityType) {
                        case 1: //用户
                            //用户行为埋点
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_rwbq","theme_id",presenter.themeId);
                            startActivity(UserProfileActivity.getIntent(getContext(), 0, info.id));
                            break;
                        case 2:  //机构
                            //用户行为埋点
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_tzjg","theme_id",presenter.themeId);
                            startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(info.id)));
                            break;
                        case 3://项目
                            //用户行为埋点
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_xmbq","theme_id",presenter.themeId);
                            startActivity(CompanyProfileV2Activity.instance(getContext(), "" + info.id, ""));
                            break;
                        case 4: //服务机构
                            //用户行为埋点
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_fwjg","theme_id",presenter.themeId);
                            startActivity(ServiceOrgProfileActivity.getIntent(getContext(), info.id));
                            break;
                    }
                }
                break;
            case R.id.tv_title:
                // tv_title carries either a link string, opened in a web view, or a ThemeCompany,
                // opened as a company profile by its ccid; any other tag is ignored.
                if (v.getTag() instanceof String) {
                    //用户行为埋点
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_zt_ywlj","theme_id",presenter.themeId);
                    String url = (String) v.getTag();
                    startActivity(WebViewActivity.getActivityIntent(getContext(), url));
                } else if (v.getTag() instanceof ThemeCompany) {
                    ThemeCompany info = (ThemeCompany) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getContext(),""+info.ccid));
                }
                break;
            case R.id.tv_project:
                TopToastUtils.showMessage("跳转");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshList() {
        // Shows the loading indicator at once, then after 500 ms restarts the presenter unless the
        // activity is finishing, so no load starts on a closing screen.
        showLoadingIndicator(true);
        ResourceUtils.postDelayed(() -> {
            if (activityFinished()) {
                return;
            }
            presenter.start();
        }, 500);
    }

    private void updateToolbarVisibility() {
        // Casts to LinearLayoutManager, so the list must use one; on an empty list
        // findFirstVisibleItemPosition returns -1, which counts as being at the top.
        int index = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // The banner needs both conditions. For example, first visible row 3 with unread items
        // shows both banner and title, while row 0 hides both whatever the unread state.
        if (index >= 1 && presenter.hasUnReadNum()) {
            llText.setVisibility(View.VISIBLE);
        } else {
            llText.setVisibility(View.GONE);
        }
        if (index < 1) {
            toolbarTitle.setVisibility(View.GONE);
        } else {
            toolbarTitle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void focus(boolean focus) {
       // On an empty list only the dialog is closed. Otherwise row 0 holds the theme's follow
       // flag, which is set to 1 or 0 before a CallResult event carrying sourceFrom is posted and
       // the list is redrawn.
       if (adapter.getItemCount() != 0) {
           ToastUtils.showMessage(focus ? "订阅成功" : "取消订阅", 1500);
           adapter.getList().get(0).follow = focus ? 1 : 0;
           EventBus.getDefault().post(new CallResult(1233, sourceFrom));
           adapter.notifyDataSetChanged();
       }
        dismissLoadDialog();
    }

    @Override
    public void focusCompany(boolean focus) {
        // The focus flag is not read; the list is redrawn after the company follow call returns.
        dismissLoadDialog();
        ToastUtils.showMessage("订阅成功", 1500);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_theme_detail;
    }

    @Override
    public ThemePresenter providePresenter() {
        // Missing arguments leave id at 0 and sourceFrom null.
        int id = 0;
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            sourceFrom = getArguments().getString("from");
        }
        return new ThemePresenter(id);
    }

    @Override
    public void showContent(List<ThemeItem> data, boolean isRefresh) {
        super.showContent(data, isRefresh);
        toolbarTitle.setText(presenter.themeName);
        // After the base class takes the rows, an empty list hides the refresh layout and shows
        // the empty message through the adapter instead.
        if (adapter.getListSize() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
        if (isRefresh) {
            // A refresh counts as reading everything, so the unread count and the banner are
            // cleared.
            presenter.unReadNum = 0;
            llText.setVisibility(View.GONE);
            if (adapter.getListSize() == 0) {
                // Without rows there is no header for the prompt to sit under.
                return;
            }
            // For example, refreshCount 5 formats the update text with 5 in place of %d, while 0
            // picks the fixed no-news text.
            String countText = presenter.refreshCount == 0 ? "暂时没有新消息"
                    : String.format("更新了%d条消息", presenter.refreshCount);
            // 99: message-count prompt row
            ThemeItem theme = new ThemeItem(ThemeDetailAdapter.TYPE_COUNT, countText);
            adapter.addToAt(theme, 1);
            ResourceUtils.removeCallbacks();
            // After 1.5 s the row at index 1, taken to be the prompt just inserted, is removed and
            // the rows after it are rebound; the finished and empty checks keep it from touching a
            // closed or emptied list.
            ResourceUtils.postDelayed(() -> {
                if (activityFinished()) {
                    return;
                }
                if (adapter.getListSize() == 0) {
                    return;
                }
                ResourceUtils.removeCallbacks(null);
                adapter.getList().remove(1);
                adapter.notifyItemRemoved(1);
                adapter.notifyItemRangeChanged(1, adapter.getListSize());
            }, 1500);

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Timers are cancelled whenever the screen leaves the foreground.
        TimerUtils.cancel();
    }

    @Override
    public void saveBmpSuccess(String path) {
        // Dispatches on the pageIndex set in onClick. The two share branches leave the loading
        // dialog open for the WeChat success or failure callbacks to close. The image shared is
        // read from the cache path, not from the path argument.
        if (presenter.pageIndex == 1) {
            //分享到微信好友
            ShareInfo info = new ShareInfo("示例应用·个人版", "示例应用", ResourceUtils.getCacheOrgPicPath(4), 1);
            ShareManager.getInstance().shareToFriends(info, this);
        } else if (presenter.pageIndex == 2) {
            //分享到朋友圈
            ShareInfo info = new ShareInfo("示例应用·个人版", "示例应用", ResourceUtils.getCacheOrgPicPath(4), 1);
            ShareManager.getInstance().shareToCircle(info, this);
        } else {
            dismissLoadDialog();
            ToastUtils.showMessage("保存成功", 1500);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //用户行为埋点
        TrackHelper.trackViewScreen(getScreenUrl());


    }

    @Override
    public void onWeChatSuccess(String channel, String shareType) {
        dismissLoadDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Also closes a dialog left open when coming back from another screen.
        dismissLoadDialog();
        // The unread count is requested right away and again from refreshUnReadCount's callback,
        // unless the activity has finished by then.
        presenter.refreshUnReadCount(unReadCount -> {
            if (activityFinished()) {
                return;
            }
            presenter.getThemeDetailUnReadCount(this);
        });
        presenter.getThemeDetailUnReadCount(this);
    }

    @Override
    public void unReadCount(int unReadCount) {
        // The callback may arrive after the screen has closed; in that case nothing is touched.
        if (activityFinished()) {
            return;
        }
        ResourceUtils.removeCallbacks();
        // A count of zero or less clears the unread state; if row 1 is a count prompt, it is
        // passed to move and position 1 is reported as removed.
        if (unReadCount <= 0) {
            llText.setVisibility(View.GONE);
            presenter.unReadNum = 0;
            if (adapter.getListSize() > 1) {
                ThemeItem theme = adapter.getList().get(1);
                if (theme != null && theme.contentType == ThemeDetailAdapter.TYPE_COUNT) {
                    adapter.move(theme);
                    adapter.notifyItemRemoved(1);
                    adapter.notifyItemRangeChanged(1, adapter.getListSize());
                }
            }
            return;
        } else {
            presenter.unReadNum = unReadCount;

        }
        if (adapter != null) {
            if (adapter.getListSize() > 1) {
                ThemeItem theme = adapter.getList().get(1);
                // An existing prompt is reused: its text becomes the unread message (a count of 3
                // formats with 3), and the banner text copies it.
                if (theme != null && theme.contentType == ThemeDetailAdapter.TYPE_COUNT) {
                    theme.title = String.format("您有%d条新消息", unReadCount);
                    adapter.notifyDataSetChanged();
                    tvText.setText(theme.title);
                    updateToolbarVisibility();
                    return;
                }
            }
            // Otherwise a new prompt is inserted only when row 0 is the header; lists without a
            // header get no prompt, but unReadNum is still stored.
            if (adapter.getListSize() > 0) {
                ThemeItem prompt = adapter.getList().get(0);
                // 98: header row; the prompt row is inserted right below it
                if (prompt != null && prompt.contentType == ThemeDetailAdapter.TYPE_HEADER) {
                    ThemeItem theme = new ThemeItem(ThemeDetailAdapter.TYPE_COUNT, String.format("您有%d条新消息", unReadCount));
                    adapter.addToAt(theme, 1);
                    tvText.setText(theme.title);
                    updateToolbarVisibility();
                }
            }
        }
    }

    @Override
    public void saveBmpFail(String msg) {
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void onWeChatFailure(String msg) {
        dismissLoadDialog();
        // An empty failure message falls back to a generic share-failed text.
        TopToastUtils.showMessage(TextUtils.isEmpty(msg) ? "分享失败" : msg);
    }

    @Override
    public String getScreenUrl(){
        // Constant screen identifier used for the page-view event and as the first argument of
        // every trackClick call.
        return "exampleapp://dictionary/dy/zt";
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are supplied.
        return null;
    }
}
