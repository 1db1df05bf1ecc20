package com.ixratia.investment.module.discover.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.ThemeCompany;
import com.ixratia.investment.bean.ThemeInfo;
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
import com.ixratia.investment.utils.TimerUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.dialog.SharePicFragment;
import com.welrorix.data.tags.fragment.ThemeTypeListFragment;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc:主题列表
 */
public class ThemeIndexFragment extends BaseListFragment<List<ThemeItem>, ThemeItem, ThemePresenter>
        implements View.OnClickListener,ImageUtils.BitmapSaveCallback , WeChatCallback
, ThemeCallback, ScreenAutoTracker {

    @BindView(R.id.iv_type)
    ImageView iv_type;

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;

    @BindView(R.id.tv_text)
    TextView tvText;

    @BindView(R.id.ll_text)
    LinearLayout llText;

    @BindView(R.id.fl_theme_container)
    FrameLayout flThemeContainer;

    /**
     * Tracks whether the theme type list panel is open. The iv_type click flips it.
     */
    private boolean typeListShown;


    /**
     * 显示加载状态后延迟重新加载列表
     */
    private void refreshList(){
        // Also checked inside the delayed task, because the activity can finish during the 500 ms
        // wait.
        if( activityFinished())
            return;

        // The loading indicator shows at once. The reload itself starts 500 ms later.
        showLoadingIndicator(true);

        ViewUtils.postDelayed(() ->{
            if (activityFinished())
            return;

            presenter.start();
        },500);
    }

    public static void startAcivity(Context context) {
        context.startActivity(NoBarContainerActivity.newInstance(context, ThemeIndexFragment.class.getName()));
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        mRefreshLayout.setProgressViewOffset(false, 100, 200);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // The adapter shows its loading state before the first data arrives.
        adapter.setLoading();
    }

    @Override
    public void eventBusListener(CallResult event) {
        if (event != null) {
            switch (event.code) {
                // Only a Boolean payload is used. It sets presenter.hasMore, which gates the
                // repeating unread-count fetch in onResume.
                case 1235:
                    if (event.values instanceof Boolean) {
                        boolean isShowFollow = (Boolean) event.values;
                        if (presenter != null) {
                            presenter.hasMore = isShowFollow;
                        }
                    }
                    break;
                case 1232:
                    if (isFragmentVisible()) {
                        refreshList();
                    }
                    break;
                case 1229:
                    // paused starts as true, so this reload is ignored until the first onResume.
                    if (isFragmentVisible()&&!paused) {
                        adapter.setLoading();
                        presenter.start();
                    }
                    break;
            }
        }
    }

    @OnClick({  R.id.tv_text,R.id.ll_text,R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        // The double-click and login checks come before the switch. While needLogin() is true,
        // even toolbar_back does nothing.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        if (needLogin()) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().finish();
                break;

            case R.id.tv_text:
            case R.id.ll_text:
                refreshList();
                break;

            case R.id.iv_avatar:
            case R.id.tv_time:
                // The tag type picks the target. ThemeInfo opens theme detail with its "id".
                // ThemeCompany opens the company profile by ccid. Any other tag is ignored.
                if (v.getTag() instanceof ThemeInfo) {
                    ThemeInfo info = (ThemeInfo) v.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", info.id);
                    startActivity(NoBarContainerActivity.newInstance(getContext(), ThemeDetailFragment.class.getName(), bundle));
                } else if (v.getTag() instanceof ThemeCompany) {//项目详情页
                    ThemeCompany company = (ThemeCompany) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getContext(), company.ccid + ""));
                }
                break;

            case R.id.tv_title://资讯详情页
                // A String tag is a web URL. A ThemeCompany tag opens the company profile instead.
                if (v.getTag() instanceof String) {
                    String targetUrl = (String) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_ywlj");
                    startActivity(WebViewActivity.getActivityIntentDisplay(getContext(), targetUrl, false));
                } else if (v.getTag() instanceof ThemeCompany) {
                    ThemeCompany company = (ThemeCompany) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getContext(), company.ccid + ""));
                }
                break;
            case R.id.tv_tag:
                if ((v.getTag() instanceof String)) {
                    //无跳转
                }
                break;
            case R.id.tv_more:
                if (v.getTag() instanceof ThemeItem) {
                    startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/find/industryReportList"));
                }
                break;
            case R.id.tv_focus://关注
                if (v.getTag() instanceof ThemeItem) {
                    // The load dialog opened here is closed in focusCompany().
                    showLoadDialog();
                    ThemeItem data = (ThemeItem) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_dy");
                    presenter.foucsCompany(data,this);
                } else if (v.getTag() instanceof ReleationEntityInfo) {
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_dy");
                    showLoadDialog();
                    ReleationEntityInfo data = (ReleationEntityInfo) v.getTag();
                    presenter.foucsCompany(data,this);
                }
                break;
            case R.id.tv_save:
                showLoadDialog();
                // pageIndex tells saveBmpSuccess what to do once the image is saved. 1 shares to
                // friends, 2 to the circle, and 3 only shows a toast.
                presenter.pageIndex = 3;
                ImageUtils.saveBmp2Gallery(ViewUtils.getCacheOrgPicPath(4), "sampleapp_theme", getContext(), this);
                // 无 break，继续执行下一分支
            case R.id.tv_project://查看项目专题
                // Reached from tv_save as well, so saving also records this click and posts
                // CallResult(1231).
                TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_ckdyzt");
                EventBus.getDefault().post(new CallResult(1231));
                break;

            case R.id.tv_share: //点击分享
                if (v.getTag() instanceof ThemeItem) {
                    ThemeItem item = (ThemeItem) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_fx");
                    if (getActivity() == null) {
                        return;
                    }
                    // The share sheet uses this fragment as its callback, so the friend, circle
                    // and save buttons come back through onClick.
                    SharePicFragment.instance(item.title, item.contentAbstract, TimeUtils.parseTimeyyyyXMMXdd(item.publishTime))
                            .show(getActivity().getSupportFragmentManager(), this);
                }
                break;
            case R.id.tv_friend_hub: //朋友圈
                if (getActivity() == null) {
                    return;
                }
                showLoadDialog();
                presenter.pageIndex = 2;
                ImageUtils.saveBmp2Gallery(ViewUtils.getCacheOrgPicPath(4), "sampleapp_theme", getContext(), this);
                break;
            case R.id.tv_wechat: //微信
                if (getActivity() == null) {
                    return;
                }
                showLoadDialog();
                presenter.pageIndex = 1;
                ImageUtils.saveBmp2Gallery(ViewUtils.getCacheOrgPicPath(4), "sampleapp_theme", getContext(), this);
                break;
            case R.id.iv_type:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_qbzt");
                // The panel is only hidden on close and never removed, so the next open reuses the
                // fragment found by its tag.
                typeListShown = !typeListShown;

                if (typeListShown) {
                    flThemeContainer.setVisibility(View.VISIBLE);
                    iv_type.setImageResource(R.drawable.icon_theme_selected);
                    FragmentManager fm = getChildFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    Fragment themeFragment = fm.findFragmentByTag(ThemeTypeListFragment.TAG);
                    if (themeFragment == null) {
                        transaction.add(R.id.fl_theme_container, new ThemeTypeListFragment(), ThemeTypeListFragment.TAG);
                        // Allows state loss, so a click after state has been saved still adds the
                        // panel and does not throw.
                        transaction.commitAllowingStateLoss();
                    } else {
                        ThemeTypeListFragment fragment = (ThemeTypeListFragment) themeFragment;
                        // When reopened, the panel reloads its data instead of creating a second
                        // fragment.
                        fragment.refreshListData();
                    }
                } else {
                    iv_type.setImageResource(R.drawable.icon_theme_unselected);
                    flThemeContainer.setVisibility(View.GONE);
                    iv_type.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_releation:
                if (v.getTag()instanceof  ReleationEntityInfo ) {
                    ReleationEntityInfo data = (ReleationEntityInfo) v.getTag();
                    // Types other than 1 to 4 do nothing.
                    switch (data.entityType)
                    {
                        case 1://个人
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_rwbq");
                            startActivity(UserProfileActivity.getIntent(getContext(),0,data.id));
                            break;
                        case 2://机构
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_tzjg");
                            startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(data.id)));
                            break;
                        case 3://项目
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_xmbq");
                            startActivity(CompanyProfileV2Activity.instance(getContext(), data.id+"",""));
                            break;
                        case 4://服务机构
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","dy_fwjg");
                            startActivity(ServiceOrgProfileActivity.getIntent(getContext(),data.id));
                    }
                }
                break;

        }
    }

    @Override
    protected ThemeDetailAdapter<ThemeItem> createAdapter() {
        return new ThemeDetailAdapter<>(getContext(), this);
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    @Override
    public void onWeChatFailure(String errorMessage) {
        dismissLoadDialog();
        TopToastUtils.showMessage(TextUtils.isEmpty(errorMessage)?"分享失败":errorMessage);
    }

    @Override
    public String getScreenUrl() {
        return "sampleapp://dictionary/dy";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public ThemePresenter providePresenter() {
        return new ThemePresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_theme_list_refresh;
    }

    /**
     * The fragment may already be finishing when data arrives, so it returns before touching
     * views.
     */
    @Override
    public void showContent(List<ThemeItem> content, boolean forceUseCacheData) {
        if (activityFinished())
            return;
        super.showContent(content, forceUseCacheData);
        // The empty message appears only when the adapter and the new content are both empty.
        if (adapter.getItemCount() == 0 && (content == null || content.size() == 0)) {
            adapter.setEmpty(true, "您暂时还未订阅任何内容");
            adapter.notifyDataSetChanged();
        }

        // Cached data gets a temporary top row instead of the llText bar.
        if (forceUseCacheData) {
            llText.setVisibility(View.GONE);

            // The top row is added only above existing items.
            if (adapter.getListSize() == 0)
                return;

            // For example, refreshCount 5 gives "更新了5条消息", and 0 gives "暂时没有新消息".
            String title = (presenter.refreshCount == 0) ? "暂时没有新消息" : String.format("更新了%d条消息", presenter.refreshCount);
            ThemeItem item = new ThemeItem(ThemeDetailAdapter.TYPE_COUNT, title);
            adapter.addToFirst(item);
            ViewUtils.removeCallbacks();
            // After 1500 ms the top row is removed. Activity state and list size are checked
            // again, because both may change during the wait.
            ViewUtils.postDelayed(() -> {
                if (activityFinished()) {
                    return;
                }
                if (adapter.getListSize() == 0)
                    return;

                adapter.getList().remove(0);
                adapter.notifyItemRemoved(0);
                // Re-binds the shifted rows after removing position 0.
                adapter.notifyItemRangeChanged(0, adapter.getListSize());
            }, 1500);
        }
    }

    @Override
    public void showErrorPage(String message) {
        super.showErrorPage(message);
        llText.setVisibility(View.GONE);
    }

    /**
     * Read by event 1229, which reloads only while the fragment is resumed.
     */
    private boolean paused = true;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        TimerUtils.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Closes any loading dialog still open from a share or save started before the pause.
        dismissLoadDialog();
        presenter.getThemeIndexUnReadCount(this);
        // Each callback fetches the count again, but only while the screen is visible, the
        // activity is alive, and presenter.hasMore is true.
        presenter.refreshUnReadCount(event -> {
            if (activityFinished()||!isFragmentVisible()||!presenter.hasMore)
                return;
            presenter.getThemeIndexUnReadCount(this);
        });
    }

    @Override
    public  void saveBmpSuccess(String path) {
        // The share branches leave the dialog open. onWeChatSuccess and onWeChatFailure close it.
        if (presenter.pageIndex == 1) {
            ShareManager.getInstance().shareToFriends(new ShareInfo("示例应用·个人版", "示例应用", ViewUtils.getCacheOrgPicPath(4), 1),this);
        } else if (presenter.pageIndex == 2) {
            ShareManager.getInstance().shareToCircle( new ShareInfo("示例应用·个人版", "示例应用", ViewUtils.getCacheOrgPicPath(4), 1),this);
        } else {
            dismissLoadDialog();
            ToastUtils.showMessage("保存成功", 1500);
        }
    }

    @Override
    public void saveBmpFail(String message)
    {
        dismissLoadDialog();
        TopToastUtils.showMessage(message);
    }

    @Override
    public void unReadCount(int count) {
        if (activityFinished())
            return;

        ViewUtils.removeCallbacks();

        // Zero or a negative count hides the bar and removes the top row, but only if it is the
        // row built with type 99.
        if (count <= 0) {
            llText.setVisibility(View.GONE);
            if (adapter != null && adapter.getListSize() > 0) {
                ThemeItem item = adapter.getList().get(0);
                if (item != null && item.contentType == ThemeDetailAdapter.TYPE_COUNT) {
                    adapter.move(item);
                    adapter.notifyItemRemoved(0);
                    adapter.notifyItemRangeChanged(0, adapter.getListSize());
                }
            }

            return;
        }

        if (adapter != null) {
            llText.setVisibility(View.VISIBLE);
            if (adapter.getListSize() > 0) {
                ThemeItem item = adapter.getList().get(0);
                // An existing banner row is updated in place. For example, count 3 gives
                // "您有3条新消息".
                if (item != null && item.contentType == ThemeDetailAdapter.TYPE_COUNT) {
                    item.title = String.format("您有%d条新消息", count);
                    adapter.notifyDataSetChanged();
                    tvText.setText(item.title);
                    return;
                }
            }
            // A new banner row is inserted only when the list already has items.
            if (adapter.getListSize() > 0) {
                ThemeItem item = new ThemeItem(ThemeDetailAdapter.TYPE_COUNT, String.format("您有%d条新消息", count));
                adapter.addToAt(item, 0);
                tvText.setText(item.title);
                // Scrolls only if the user is already at the top, so a reader further down is not
                // pulled up.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void focus(boolean isFocusTarget) {
    }

    @Override
    public void focusCompany(boolean isFocusTarget) {
        if (activityFinished())
            return;

        dismissLoadDialog();
        ToastUtils.showMessage("订阅成功", 1500);
        // A full refresh redraws the subscribe button from the updated follow value.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWeChatSuccess(String prefer, String message) {
        dismissLoadDialog();
    }

}
