/*
 * Shows the user's followed tags in a grid with a header and a footer, loading them through
 * FocusTagPresenter, which calls back into the FocusListView methods here. initView shows a
 * progress bar and asks the presenter for the list half a second later; showFocusList then swaps
 * in the grid and rewrites the FOCUS_TAGS_LIST and USER_INFO preference entries. The header edit
 * button toggles presenter.removable, and in that mode tapping a tag removes it instead of opening
 * NewTagInfoActivity. Returning from the all-tags or new-tag screens reloads the list and closes
 * this screen when the stored followed count is not positive.
 */
package com.ixratia.investment.module.project.tags.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.company.tag.FocusListView;
import com.ixratia.investment.company.tag.presenter.FocusTagPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TagsManagerActivity extends BaseActivity implements View.OnClickListener, FocusListView, AdapterView.OnItemClickListener,ScreenAutoTracker {
    /**
     * Request codes for the all-tags and new-tag screens, matched in onActivityResult.
     */
    public static final int REQUEST_TAGS_ALL = 1000;
    public static final int REQUEST_NEW_TAG = 1001;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.unfollow_title)
    TextView unfollowTitle;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.gridview)
    GridViewWithHeaderAndFooter gridview;
    @BindView(R.id.load_mpb)
    MaterialProgressBar progressBar;
    /**
     * These header and footer views are looked up by hand in initView rather than bound by
     * annotation, so they are null until initView runs.
     */
    TextView moreTxt, editButton, headerTxt, headerTitle;
    View headerView;
    View footerView;
    TagsAdapter adapter;
    FocusTagPresenter presenter;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_tags_manager;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Created here and used by every callback and click handler below.
        presenter = new FocusTagPresenter(this);
        presenter.init();
    }

    @Override
    public void initView() {
        footerView = ViewUtils.inflate(this, R.layout.view_tags_manager_footer);
        headerView = ViewUtils.inflate(this, R.layout.view_tags_manager_header);
        moreTxt = (TextView) footerView.findViewById(R.id.tags_more_txt);
        editButton = (TextView) headerView.findViewById(R.id.header_edit);
        headerTitle = (TextView) headerView.findViewById(R.id.header_title);
        headerTxt = (TextView) headerView.findViewById(R.id.header_txt);

        editButton.setOnClickListener(this);
        moreTxt.setOnClickListener(this);
        gridview.addHeaderView(headerView);
        gridview.addFooterView(footerView);
        adapter = new TagsAdapter(this);
        gridview.setAdapter(adapter);
        // A transparent selector hides the default pressed highlight on grid items.
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridview.setOnItemClickListener(this);
        // The grid stays hidden behind the progress bar until showFocusList makes it visible.
        progressBar.setVisibility(View.VISIBLE);
        gridview.setVisibility(View.GONE);
        progressBar.postDelayed(() -> presenter.focusList(), 500);//增加过渡效果

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored, so the reload happens even when the child screen was cancelled.
        switch (requestCode) {
            case REQUEST_TAGS_ALL://从标签更多页面返回则刷新
                presenter.focusList();
                // Leaves this screen when the stored followed-industry count is zero or negative,
                // or was never written, since it defaults to 0.
                if (PreferenceHelper.get("USER_INFO").get("FOCUS_INDUSTRY_COUNT",0) <= 0) {
                    finish();
                }
                break;

            case REQUEST_NEW_TAG://新增标签页面回来后刷新
                adapter.notifyDataSetChanged();
                presenter.focusList();
                if (PreferenceHelper.get("USER_INFO").get("FOCUS_INDUSTRY_COUNT",0) <= 0) {
                    finish();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static Intent instance(Context context) {
        return new Intent(context, TagsManagerActivity.class);
    }

    @Override
    @OnClick(R.id.back)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeat clicks are dropped; every exit path still reports the click to
        // trackViewOnClick.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.tags_more_txt:
                startActivityForResult(getActivityIntent(this, TagsAllActivity.class), REQUEST_TAGS_ALL);
                break;
            case R.id.header_edit:
                // Edit mode lives in presenter.removable and is mirrored into adapter.showImage
                // and the button label; the redraw then shows or hides the per-item icons.
                presenter.removable = !presenter.removable;
                adapter.showImage = presenter.removable;//显示小图标
                editButton.setText(presenter.removable ? "完成" : "编辑");
                adapter.notifyDataSetChanged();
                updateHeaderState();
                break;
            case R.id.tag_view:
                // Only views whose tag is a TagInfo are passed to the presenter; any other tag is
                // ignored.
                if (v.getTag() instanceof TagInfo) {
                    TagInfo info = (TagInfo) v.getTag();
                    presenter.add(info, v);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isDataEmpty() {
        // Also true before initView has created the adapter.
        return adapter == null || adapter.isEmpty();
    }

    /**
     * Switches the header between an empty-state prompt with centred text and no edit button, and
     * a plain title shown with the edit button.
     */
    private void updateHeaderState() {
        if (adapter.isEmpty()) {
            editButton.setVisibility(View.GONE);
            headerTxt.setVisibility(View.VISIBLE);
            headerTitle.setGravity(Gravity.CENTER);
            headerTxt.setGravity(Gravity.CENTER);
            headerTitle.setText("您还未关注任何领域");
        } else {
            editButton.setVisibility(View.VISIBLE);
            headerTxt.setVisibility(View.GONE);
            headerTitle.setGravity(Gravity.CENTER_VERTICAL);
            headerTitle.setText("已关注的领域");
        }
    }

    @Override
    public void addForFooter(TagInfo tagInfo, View view) {
        if (tagInfo == null) {
            return;
        }
        adapter.add(tagInfo);
        // Marks the tag id as followed in the same store that TagsAllAdapter reads when not in
        // edit mode.
        PreferenceHelper.get("FOCUS_TAGS_LIST").put(tagInfo.tagId, true).commit();
        updateHeaderState();
    }

    @Override
    public void cancelForList(TagInfo tagInfo) {
        // The event is posted before the null check, so it is sent even when no tag is given.
        EventBus.getDefault().post(new CallResult(1027));
        if (tagInfo == null) {
            return;
        }
        adapter.delete(tagInfo);
        PreferenceHelper.get("FOCUS_TAGS_LIST").put(tagInfo.tagId, false).commit();
        if (adapter.isEmpty()) {//判断列表是否为空，退出编辑模式
            // Resets the flag, icon visibility and label together, so none of them is left in edit
            // state while the other two are not.
            presenter.removable = false;
            adapter.showImage = false;
            editButton.setText("编辑");
            adapter.notifyDataSetChanged();
        }
        updateHeaderState();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!presenter.removable) {//非编辑模式下防止重复点击
            if (AppUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
        }

        // Null for positions outside the adapter's list; the tap is then only tracked.
        TagInfo tagInfo = adapter.getItem(position);
        if (tagInfo == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        if (presenter.removable) {//编辑状态下则移除关注列表
            presenter.remove(tagInfo);
        } else {//非编辑状态下跳转到新建标签
            startActivityForResult(NewTagInfoActivity.getIntent(this, tagInfo.tagName, tagInfo.tagId), REQUEST_NEW_TAG);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void showFocusList(List<TagInfo> infoList) {
        // The store is cleared and rebuilt from infoList, so tags no longer in the list lose their
        // flag; each tag is committed separately.
        PreferenceHelper.get("FOCUS_TAGS_LIST").clear();
        if (infoList != null) {
            for (TagInfo info : infoList) {
                PreferenceHelper.get("FOCUS_TAGS_LIST").put(info.tagId, true).commit();
            }
        }
        // The count is written with commitSync, unlike the per-tag commit calls; a null list
        // stores 0, which makes onActivityResult close the screen on the next return.
        PreferenceHelper.get("USER_INFO").put("FOCUS_INDUSTRY_COUNT", infoList == null ? 0 : infoList.size()).commitSync();

        adapter.setList(infoList);
        updateHeaderState();
        progressBar.setVisibility(View.GONE);
        gridview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // Grid visibility is left unchanged, so after a failed first load the grid stays hidden.
        progressBar.setVisibility(View.GONE);
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void showSuccessInfo(String successInfo) {
        TopToastUtils.showMessage(successInfo, "success");
    }

    @Override
    public String getScreenUrl() {
        // Screen identifier reported with analytics page views.
        return "investapp://workbrench/select_follow_tag";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Null means no extra tracking properties are attached.
        return null;
    }
}
