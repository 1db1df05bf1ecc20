/*
 * Shows a list of industries and, for the selected one, a header with its name and project count
 * plus a grid of its sub-tags. Loading starts in initDataWithViews with presenter.start(), and the
 * presenter answers through showIndustryAtlasData, showEmptyPage or showErrorPage. The first
 * industry is selected on load, and later industry clicks reach onClick carrying their JTTableData
 * as the view tag; each click swaps the header text and the tag grid. Each industry's industry_map
 * JSON is parsed with Gson and flattened by buildTagList into the single list the grid shows.
 * Tapping the header or a tag records a click event and opens NewTagInfoActivity.
 */
package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.IndustryMapData;
import com.ixratia.investment.bean.IndustryMapSecondBean;
import com.ixratia.investment.bean.IndustryMapThirdBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welrorix.data.tags.adapter.IndustryAtlasAdapter;
import com.welrorix.data.tags.adapter.IndustryAtlasTagAdapter;
import com.welrorix.data.tags.presenter.IndustryAtlasPresenter;
import com.welrorix.data.tags.view.IndustryAtlasView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IndustryAtlasFragment extends MvpBindingFragment<IndustryAtlasPresenter> implements View.OnClickListener, IndustryAtlasView, ScreenAutoTracker,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_primary_label)
    FrameLayout fl_primary_label;
    @BindView(R.id.tv_select_tag_name)
     TextView tv_select_tag_name;
    @BindView(R.id.tv_select_tag_project_num)
    TextView tv_select_tag_project_num;
    @BindView(R.id.tag_recyclerView)
    RecyclerView tag_recyclerView;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty_layout)
    LinearLayout ll_empty_layout;
    @BindView(R.id.rl_load_status)
    RelativeLayout rl_load_status;
    @BindView(R.id.tv_error_no_net)
    TextView tv_error_no_net;
    /**
     * Created only in setupTagGrid, which runs from the first successful load, and reused
     * afterwards by the industry-click branch of onClick.
     */
    private IndustryAtlasTagAdapter tagAdapter;
    private IndustryAtlasAdapter industryAdapter;
    /**
     * These two values travel with the header tap into NewTagInfoActivity. The first load stores
     * an empty string for a blank value, while an industry click stores the item's values
     * unchanged.
     */
    private String selectedIndustryName;
    private String selectedTagId;

    public static IndustryAtlasFragment getInstance() {
        return new IndustryAtlasFragment();
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_industry_atlas;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        ll_error.setOnClickListener(this);
        // The fragment is passed to the adapter. onClick expects industry rows to arrive with the
        // id item_industry_atlas and their JTTableData as the view tag.
        industryAdapter = new IndustryAtlasAdapter(getContext(), this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(industryAdapter);
        // The loading overlay stays visible until one of the show* callbacks hides it.
        rl_load_status.setVisibility(View.VISIBLE);
        // The same call is repeated by the retry tap on the error view.
        presenter.start();
    }

    @Override
    protected IndustryAtlasPresenter providePresenter() {
        return new IndustryAtlasPresenter();
    }

    @Override
    public void showErrorInfo(String message) {

    }

    /**
     * Sets isSelected on the first entry before the list goes to the adapter, so it arrives
     * already selected. This is the only place that calls setupTagGrid, so the tag adapter exists
     * only after this path has run.
     */
    @Override
    public void showIndustryAtlasData(List<JTTableData> data) {
        rl_load_status.setVisibility(View.GONE);
        fl_primary_label.setVisibility(View.VISIBLE);
        // The list is expected to be non-empty; only a null first element leads to the empty page.
        if (data.get(0) != null) {
            data.get(0).isSelected = true;
            selectedIndustryName = TextUtils.isEmpty(data.get(0).industry_name) ? "" : data.get(0).industry_name;
            selectedTagId = TextUtils.isEmpty(data.get(0).tag_id) ? "" : data.get(0).tag_id;
            industryAdapter.addData(data);
            // If the JSON parse yields null, the project count shows as empty text and
            // buildTagList returns null for the grid.
            IndustryMapData industryMapData = new Gson().fromJson(data.get(0).industry_map, IndustryMapData.class);
            tv_select_tag_name.setText(TextUtils.isEmpty(data.get(0).industry_name) ? "" : data.get(0).industry_name);
            tv_select_tag_project_num.setText(industryMapData == null ? "" : AppUtils.addComma(industryMapData.project_num));
            List<IndustryMapThirdBean> tags = buildTagList(industryMapData);
            setupTagGrid(tags);
        } else {
            showEmptyPage("抱歉，没有找到您想要的内容");
        }
    }

    @Override
    public void showEmptyPage(String message) {
        // Returns without touching views while activityFinished() reports true.
        if (activityFinished()) {
            return;
        }
        rl_load_status.setVisibility(View.GONE);
        ll_empty_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void commitSuccess() {

    }

    @Override
    public void commitPreferenceSuccess() {

    }

    /**
     * The message fills the error text and is shown as a top toast only when it is non-empty. The
     * header is hidden, and ll_error becomes the retry target handled in onClick.
     */
    @Override
    public void showErrorPage(String message) {
        if (activityFinished()) {
            return;
        }
        rl_load_status.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            tv_error_no_net.setText(message);
            TopToastUtils.showMessage(message);
        }
        fl_primary_label.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    @Override
    @OnClick(R.id.fl_primary_label)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_error:
                ll_error.setVisibility(View.GONE);
                presenter.start();
                break;
            // The selection fields change before the map check, so they follow the clicked row
            // even when its header ends up hidden.
            case R.id.item_industry_atlas:
                if (v.getTag() != null && v.getTag() instanceof JTTableData) {
                    JTTableData item = (JTTableData) v.getTag();
                    selectedIndustryName = item.industry_name;
                    selectedTagId = item.tag_id;
                    industryAdapter.update(item);
                    if (!TextUtils.isEmpty(item.industry_map)) {
                        fl_primary_label.setVisibility(View.VISIBLE);
                        IndustryMapData data = new Gson().fromJson(item.industry_map, IndustryMapData.class);
                        tv_select_tag_name.setText(item.industry_name);
                        tv_select_tag_project_num.setText(AppUtils.addComma(data.project_num));
                        List<IndustryMapThirdBean> tags = buildTagList(data);
                        // The tag data is replaced in the existing adapter, and the grid scrolls
                        // back to the first row for the new industry.
                        tagAdapter.setNewData(tags);
                        tag_recyclerView.scrollToPosition(0);
                    } else {
                        fl_primary_label.setVisibility(View.GONE);
                        // The backing list is cleared in place and the adapter notified before the
                        // empty layout is attached.
                        tagAdapter.getData().clear();
                        tagAdapter.notifyDataSetChanged();
                        tagAdapter.setEmptyView(ViewUtils.inflate(getActivity(), R.layout.layout_industry_atlas_empty));
                    }
                }
                break;
            case R.id.fl_primary_label:
                // The click is recorded before the activity check, so it is logged even when no
                // screen opens.
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry_map", "industry_tag", selectedTagId);
                // This return skips the shared trackViewOnClick call at the bottom, so that call
                // is made here as well.
                if (getActivity() == null || getActivity().isFinishing()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(NewTagInfoActivity.getIntent(getActivity(), selectedIndustryName, selectedTagId));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Flattens the two-level map. For each second-level entry it adds a header item built from its
     * name, id and project_num, followed by that entry's children, each set to tag_type 1 in
     * place. Example: A with children a1 and a2, then B with none, gives [A, a1, a2, B]. Null
     * input returns null, and a map without children returns an empty list.
     */
    private List<IndustryMapThirdBean> buildTagList(IndustryMapData res) {
        if (res == null) {
            return null;
        }
        List<IndustryMapThirdBean> tagList = new ArrayList<>();
        if (res.child != null && res.child.size() > 0) {
            for (IndustryMapSecondBean dataInfo : res.child) {
                tagList.add(new IndustryMapThirdBean(0, dataInfo.name, dataInfo.id, dataInfo.project_num, 1));
                if (dataInfo.getChild() != null && dataInfo.getChild().size() > 0) {
                    for (IndustryMapThirdBean childBean : dataInfo.getChild()) {
                        childBean.tag_type = 1;
                        tagList.add(childBean);
                    }
                }
            }
        }
        return tagList;
    }


    /**
     * Builds a new adapter on each call. The span lookup gives items of view type 1 one of the
     * three columns and lets every other item fill a whole row. Example: [A, a1, a2, a3, a4, B]
     * lays out as A / a1 a2 a3 / a4 / B.
     */
    private void setupTagGrid(List<IndustryMapThirdBean> thirdBeans) {
        tagAdapter = new IndustryAtlasTagAdapter(getContext(), thirdBeans);
        int spanCount = 3; // 每行3个，共占3个单位（占1行）
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the tagAdapter field at layout time, so the lookup follows whichever
                // adapter the field currently holds.
                return tagAdapter.getItemViewType(position) == 1 ? 1 : spanCount;
            }
        });
        tag_recyclerView.setAdapter(tagAdapter);
        tag_recyclerView.setLayoutManager(gridLayoutManager);
        // Tag taps, headers as well as children, go to onItemClick.
        tagAdapter.setOnItemClickListener(this);
        tagAdapter.setNewData(thirdBeans);
    }

    /**
     * Detaches the presenter once the view hierarchy is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * The position indexes the adapter's data list. The tapped item's own name and id, not the
     * selected industry, are recorded and passed to NewTagInfoActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndustryMapThirdBean item = (IndustryMapThirdBean) adapter.getData().get(position);
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry_map", "industry_tag", item.id);
        startActivity(NewTagInfoActivity.getIntent(getContext(), item.name, item.id));
    }
}
