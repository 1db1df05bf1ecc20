/*
 * Shows all tags in two panes: a ListView of top-level categories and a grid of the selected
 * category's child tags, where tapping a child follows or unfollows it. TagManagePresenter fills
 * the categories through cateList and performs add and remove. The add and remove callbacks record
 * follow state in the FOCUS_TAGS_LIST preference store keyed by tagId, redraw the grid and post
 * event 1027 for other screens. The tap handler reads that same store to choose between add and
 * remove. A search button opens SearchInfoActivity, and the grid is redrawn when it returns.
 */
package com.ixratia.investment.module.project.tags.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.TagListChildrenBean;
import com.ixratia.investment.bean.TagTopLevelBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.feature.api2.contract.TagEditView;
import com.ixratia.investment.company.tag.presenter.TagManagePresenter;
import com.ixratia.investment.module.project.profile.view.ManagerTagsAllAdapter;
import com.ixratia.investment.module.project.profile.view.adapter.CompanyTagsTopLevelAdapter;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagsAllActivity extends BaseActivity implements View.OnClickListener, TagEditView {
    @BindView(R.id.unfollow_title)
    TextView unfollowTitle;
    @BindView(R.id.search)
    FrameLayout search;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tag_list)
    ListView listView;
    @BindView(R.id.grid)
    GridViewWithHeaderAndFooter gridView;

    CompanyTagsTopLevelAdapter topLevelAdapter;
    ManagerTagsAllAdapter childAdapter;
    TagManagePresenter presenter;

    /**
     * Request code for the search screen; onActivityResult matches it to redraw the grid.
     */
    public static final int REQUEST_SEARCH = 1001;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_all_tags;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Created before initView, which calls presenter.getTagList right away.
        presenter = new TagManagePresenter();
        initView();
    }

    @Override
    public void initView() {
        back.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.GONE);

        topLevelAdapter = new CompanyTagsTopLevelAdapter(this);
        childAdapter = new ManagerTagsAllAdapter(this);
        listView.setAdapter(topLevelAdapter);
        gridView.setAdapter(childAdapter);
        // A transparent selector removes the default highlight drawn on the tapped grid cell.
        gridView.setSelector(new ColorDrawable(0));

        presenter.getTagList(this);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The selected index is stored even when the position yields no item, and cateList
            // later reuses it to choose which children to show.
            topLevelAdapter.selectedPosition = position;
            TagTopLevelBean item = topLevelAdapter.getItem(position);
            if (item == null) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            childAdapter.setList(item.children);
            topLevelAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            TagListChildrenBean item = childAdapter.getItem(position);
            if (item == null) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            // A tag already marked true in FOCUS_TAGS_LIST is unfollowed, otherwise it is
            // followed. A missing entry counts as not followed because of the false default.
            if (PreferenceHelper.get("FOCUS_TAGS_LIST").get(item.tagId, false)) {
                presenter.remove(this, item);
            } else {
                presenter.add(this, item);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    @Override
    public void tagsList(List<TagListChildrenBean> list, boolean needClear) {
        childAdapter.setList(list);
    }

    @Override
    public void tagsList(List<String> list) {
    }

    @Override
    public void cateList(List<TagTopLevelBean> list) {
        topLevelAdapter.setList(list);
        // After a reload, the previously selected category chooses the grid contents. If that
        // index yields no item, the grid keeps its old list.
        TagTopLevelBean item = topLevelAdapter.getItem(topLevelAdapter.selectedPosition);
        if (item == null) return;
        childAdapter.setList(item.children);
    }

    @Override
    public void add(String tag) {
        // The event is posted before the empty check, so listeners such as SearchInfoActivity
        // redraw even when nothing is stored.
        EventBus.getDefault().post(new CallResult(1027));
        if (TextUtils.isEmpty(tag)) return;
        PreferenceHelper.get("FOCUS_TAGS_LIST").put(tag, true).commit();
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public void add(TagListChildrenBean bean) {
        EventBus.getDefault().post(new CallResult(1027));
        if (bean == null) return;
        PreferenceHelper.get("FOCUS_TAGS_LIST").put(bean.tagId, true).commit();
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public void remove(String tag) {
        EventBus.getDefault().post(new CallResult(1027));
        if (TextUtils.isEmpty(tag)) return;
        PreferenceHelper.get("FOCUS_TAGS_LIST").put(tag, false).commit();
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public void remove(TagListChildrenBean bean) {
        EventBus.getDefault().post(new CallResult(1027));
        if (bean == null) return;
        // Unfollowing stores false rather than deleting the key, which the tap handler treats the
        // same as a missing entry.
        PreferenceHelper.get("FOCUS_TAGS_LIST").put(bean.tagId, false).commit();
        childAdapter.notifyDataSetChanged();
    }


    @Override
    public void showErrorInfo(String error) {
        TopToastUtils.showMessage(error);
    }


    @Override
    public void showSuccessInfo(String sucInfo) {
        TopToastUtils.showMessage(sucInfo, "success");
    }

    @Override
    @OnClick({R.id.search, R.id.back, R.id.tv_ok})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Quick repeat taps are dropped but still reported to analytics, so each tap is tracked
        // once either way.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.search:
                startActivityForResult(BaseActivity.getActivityIntent(this, SearchInfoActivity.class), REQUEST_SEARCH);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_ok:
                // Posts event 1021 for other screens before closing.
                EventBus.getDefault().post(new CallResult(1021));
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not checked, so any return from the search screen redraws the
        // grid.
        if (requestCode == REQUEST_SEARCH) {
            if (childAdapter != null) childAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a plain launch intent with no extras.
     */
    public static Intent instance(Context _context) {
        return new Intent(_context, TagsAllActivity.class);
    }
}
