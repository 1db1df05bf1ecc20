/*
 * Lets the user pick industry tags from a server-loaded, three-level industry map and submit the
 * chosen set. The presenter loads the top-level entries into the RecyclerView. Tapping one parses
 * its JSON map into currentData, and renderTags builds checkable second- and third-level views
 * from it. Every check or uncheck goes through toggleSelection into selectedTags and refreshes the
 * counter. The bottom popup, the EventBus listener and the commit button all read or replace that
 * same list. On commit, the launch mode held in fromType picks one of three submit paths.
 */
package com.welrorix.data.tags.activity;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.IndustryMapData;
import com.ixratia.investment.bean.IndustryMapSecondBean;
import com.ixratia.investment.bean.IndustryMapThirdBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.DialogUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welrorix.data.tags.adapter.IndustryAtlasAdapter;
import com.welrorix.data.tags.fragment.SearchIndustryFragment;
import com.welrorix.data.tags.presenter.IndustryAtlasPresenter;
import com.welrorix.data.tags.view.IndustryEditPopupWindow;
import com.welrorix.data.tags.view.IndustryAtlasView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the activity's click listener and the popup's list callbacks, so the popup can
 * write its edits straight back into selectedTags.
 */
public class IndustryEditActivity extends BaseActivity implements View.OnClickListener, IndustryAtlasView, ScreenAutoTracker, BaseQuickAdapter.OnItemClickListener, IndustryEditPopupWindow.IndustryListCallback {
    @BindView(R.id.li_tag)
    LinearLayout li_tag;

    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.ll_empty_layout)
    LinearLayout ll_empty_layout;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.fl_primary_label)
    FrameLayout fl_primary_label;

    @BindView(R.id.rl_load_status)
    RelativeLayout rl_load_status;

    @BindView(R.id.tv_select_tag_name)
    TextView tv_select_tag_name;

    @BindView(R.id.check_collect)
    AppCompatCheckedTextView check_collect;

    @BindView(R.id.tv_error_no_net)
    TextView tv_error_no_net;

    @BindView(R.id.toolbar_close)
    ImageView close;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.li_search)
    LinearLayout searchLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shows the top-level industry entries; clicks on its rows arrive in onClick as views tagged
     * with a JTTableData.
     */
    private IndustryAtlasAdapter adapter;

    /**
     * Map of the top-level entry now on screen, parsed from JSON; renderTags and the check_collect
     * toggle both act on it, and it stays null until the first entry loads.
     */
    private IndustryMapData currentData;


    private IndustryAtlasPresenter presenter;

    /**
     * Upper bound on selected tags, set in initOnCreate from the launch mode: 15 for FROM_SEARCH,
     * 10 for FROM_EDIT and FROM_PREFERENCE.
     */
    private int maxTagCount;

    /**
     * Read from the "number" extra; the search box only opens the search screen when it is at
     * least 100.
     */
    private int tagNumber;

    /**
     * Launch mode, one of the FROM_* constants; it sets the layout in initOnCreate and the submit
     * path in onClick.
     */
    private int fromType;

    /**
     * Passed to the search commit and added as current_company_id to tracking events; it is null
     * when the activity is started through the three-argument getIntent.
     */
    private String id;

    /**
     * initialTags is the selection the screen opened with, kept only to compare against on commit;
     * selectedTags is the live selection that every view and callback reads and replaces.
     */
    private List<IndustryMapThirdBean> initialTags = new ArrayList<>();
    private List<IndustryMapThirdBean> selectedTags = new ArrayList<>();

    /**
     * Created lazily on the first tap of the bottom bar and reused after that.
     */
    private IndustryEditPopupWindow popupWindow;

    public static final int FROM_SEARCH = 1;
    public static final int FROM_EDIT = 2;
    public static final int FROM_PREFERENCE = 3;

    /**
     * True only when neither string is null or empty; tags missing an id or a name are never added
     * to a selection.
     */
    private boolean areBothNotEmpty(String s1, String s2) {
        return !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2);
    }

    /**
     * Scans selectedTags in a straight line for a bean with this id; an empty id is never
     * selected, and entries with an empty id never match.
     */
    private boolean isSelected(String id) {
        if (TextUtils.isEmpty(id)) return false;
        return Stream.of(selectedTags)
                .filter(bean -> !TextUtils.isEmpty(bean.id) && bean.id.equals(id))
                .findFirst()
                .isPresent();
    }

    /**
     * Draws the counter red once the selection passes the limit, and greys out the commit button
     * when it is empty or over the limit. With maxTagCount 10: 0 tags gives a grey button, 5 gives
     * the main color, and 11 gives a red count with a grey button.
     */
    private void refreshCount() {
        tv_count.setText(String.valueOf(selectedTags.size()));
        if (selectedTags.size() > maxTagCount)
            tv_count.setTextColor(mContext.getResources().getColor(R.color.color_FA5151));
        else
            tv_count.setTextColor(mContext.getResources().getColor(R.color.color_000000_85));
        if (selectedTags.size() <= 0 || selectedTags.size() > maxTagCount)
            tv_commit.setBackgroundResource(R.drawable.bg_d4d7e4_r_22);
        else
            tv_commit.setBackgroundResource(R.drawable.bg_main_color_r_22);
    }

    public static IndustryEditActivity getInstance() {
        return new IndustryEditActivity();
    }

    /**
     * Builds the launch Intent for FROM_SEARCH mode, carrying the company id and the "number"
     * value that gates the search screen.
     */
    public static Intent getIntent(Context context, List<CommonTag> list, String id, int number) {
        Intent intent = new Intent(context, IndustryEditActivity.class);
        intent.putExtra("list_info", (Serializable) list);
        intent.putExtra("id", id);
        intent.putExtra("number", number);
        intent.putExtra("from", FROM_SEARCH);
        return intent;
    }

    /**
     * Removes only the first entry whose id matches and then stops; an empty id changes nothing.
     */
    private void remove(String id) {
        if (TextUtils.isEmpty(id)) return;
        for (int i = 0; i < selectedTags.size(); i++) {
            if (id.equals(selectedTags.get(i).id)) {
                selectedTags.remove(i);
                return;
            }
        }
    }

    @Override
    public void commitPreferenceSuccess() {
        // Hides the loading dialog, then posts event code 1014 and closes the screen.
        dismissLoadDialog();
        EventBus.getDefault().post(new CallResult(1014));
        finish();
    }

    @Override
    public void commitSuccess() {
        // Posts event code 1278 with value 2 and closes, without touching the loading dialog.
        EventBus.getDefault().post(new CallResult(1278, 2));
        finish();

    }

    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        if (event == null) return;
        // Code 1275 hands over a whole new selection list, which replaces selectedTags. The
        // current map is then redrawn so its check marks follow the new list.
        if (event.code == 1275) {
            selectedTags = (List<IndustryMapThirdBean>) event.values;
            renderTags(currentData);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isSelectionUnchanged() {
        // True when the live selection has the same size as the starting one and holds all of its
        // entries; the commit button then just closes with nothing sent.
        if (selectedTags == null && initialTags == null) return true;
        if (selectedTags.size() != initialTags.size()) return false;
        return initialTags.containsAll(selectedTags);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_industry_edit;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // A missing "from" extra falls back to FROM_SEARCH. A missing "number" becomes 0, which
        // always leads the search box into its prompt dialog.
        tagNumber = getIntent().getIntExtra("number", 0);
        fromType = getIntent().getIntExtra("from", FROM_SEARCH);
        id = getIntent().getStringExtra("id");
        List<CommonTag> fromList = (List<CommonTag>) getIntent().getSerializableExtra("list_info");
        // Search mode shows the search bar and hides the close button and title; the other two
        // modes do the reverse, and preference mode also sets its own title text.
        if (FROM_SEARCH == fromType) {
            searchLayout.setVisibility(View.VISIBLE);
            close.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            maxTagCount = 15;
        } else if (FROM_EDIT == fromType) {
            searchLayout.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            maxTagCount = 10;
        } else if (FROM_PREFERENCE == fromType) {
            searchLayout.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
            tv_title.setText("投资偏好");
            tv_title.setVisibility(View.VISIBLE);
            maxTagCount = 10;
        }
        presenter = new IndustryAtlasPresenter();
        presenter.attachView(this);
        ll_error.setOnClickListener(this);
        adapter = new IndustryAtlasAdapter(this, this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The loading status stays visible until the presenter reports data, an empty result or an
        // error.
        rl_load_status.setVisibility(View.VISIBLE);
        if (!AppUtils.isListEmpty(fromList)) {
            // The two lists get separate bean instances so later edits to selectedTags leave the
            // baseline for isSelectionUnchanged() untouched. Entries with an empty id or name are dropped from
            // both.
            for (CommonTag bean : fromList) {
                if (areBothNotEmpty(bean.getTagId(), bean.getTagName())) {
                    selectedTags.add(new IndustryMapThirdBean(bean.getTagName(), bean.getTagId()));
                    initialTags.add(new IndustryMapThirdBean(bean.getTagName(), bean.getTagId()));
                }
            }
        }
        // Starts loading the top-level entries only after both selection lists are filled, so the
        // first renderTags already shows the preselected tags as checked.
        presenter.start();

    }

    @Override
    public void onChangeList(List<IndustryMapThirdBean> list) {
        selectedTags = list;
        renderTags(currentData);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    @OnClick({R.id.check_collect, R.id.tv_commit, R.id.rl_search, R.id.toolbar_back, R.id.ll_error, R.id.rl_bottom, R.id.toolbar_close})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            // Row taps from the adapter come here. The row becomes the highlighted entry, and its
            // JSON map, if it has one, becomes currentData and is drawn. An entry with no map only
            // hides the tag area and keeps the previous currentData.
            case R.id.item_industry_atlas:
                if (view.getTag() != null && view.getTag() instanceof JTTableData) {
                    JTTableData bean = (JTTableData) view.getTag();
                    adapter.update(bean);
                    if (!TextUtils.isEmpty(bean.industry_map)) {
                        ll_error.setVisibility(View.GONE);
                        fl_primary_label.setVisibility(View.VISIBLE);
                        currentData = new Gson().fromJson(bean.industry_map, IndustryMapData.class);
                        tv_select_tag_name.setText(bean.industry_name);
                        renderTags(currentData);
                    } else {
                        fl_primary_label.setVisibility(View.GONE);
                    }
                }
                break;
            // Toggles the top-level industry itself as a tag. Checking is refused once the limit
            // is reached, but unchecking is always allowed.
            case R.id.check_collect:
                if (check_collect.isChecked()) {
                    check_collect.setChecked(false);
                    toggleSelection(currentData, false);
                } else {
                    if (isTagLimitReached()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    check_collect.setChecked(true);
                    toggleSelection(currentData, true);
                }
                break;
            // The checks run in a fixed order: empty selection, unchanged selection (close without
            // sending), then over the limit. Only after all three pass does the launch mode choose
            // how to submit.
            case R.id.tv_commit:
                if (fromType == FROM_EDIT) TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "commute_prefer_edit_save");
                else if (fromType == FROM_SEARCH) TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_submit", "current_company_id", id);
                if (selectedTags.size() == 0) {
                    TopToastUtils.showMessage("请添加标签", "success");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isSelectionUnchanged()) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (selectedTags.size() > maxTagCount) {
                    TopToastUtils.showMessage("请将标签数量控制在" + maxTagCount + "个以内");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Search mode commits through the presenter together with the company id. Edit
                // mode shows a loading dialog first.
                if (FROM_SEARCH == fromType) {
                    presenter.commitIndustry(selectedTags, id);
                } else if (FROM_EDIT == fromType) {
                    showLoadDialog();
                    presenter.commitContactPreference(selectedTags);
                } else if (FROM_PREFERENCE == fromType) {
                    // Preference mode sends nothing over the network: it turns the selection back
                    // into CommonTag id/name pairs, posts them under code 6030 and closes.
                    List<CommonTag> list = Stream.of(selectedTags)
                            .map(new Function<IndustryMapThirdBean, CommonTag>() {
                                @Override
                                public CommonTag apply(IndustryMapThirdBean bean) {
                                    return new CommonTag(bean.id, bean.name);
                                }
                            }).toList();
                    EventBus.getDefault().post(new CallResult(6030, list));
                    finish();
                }
                break;
            // Tapping the error view hides it and asks the presenter to load again.
            case R.id.ll_error:
                ll_error.setVisibility(View.GONE);
                presenter.start();
                break;
            case R.id.rl_bottom:
                // A second tap on the bottom bar while the popup is open closes it instead of
                // opening it again.
                if (popupWindow == null) {
                    popupWindow = new IndustryEditPopupWindow(this);
                    popupWindow.setPopupGravity(Gravity.TOP);
                    popupWindow.setStagePopCallBack(this);
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //当弹窗显示的时候，调整半透蒙层的透明度
                popupWindow.setAutoMirrorEnable(true);
                // Sets the popup's dimmed backdrop to an alpha of 144 out of 255.
                popupWindow.getPopupBackground().setAlpha(144);
                // The popup gets the live selection list; its edits come back through onChangeList
                // and onRemoveList.
                popupWindow.setData(selectedTags);
                popupWindow.showPopupWindow(rl_bottom);
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_selected", "current_company_id", id);
                break;
            case R.id.rl_search:
                // At 100 or more, the search screen opens with the current selection and company
                // id. Below that, a dialog is shown whose confirm button closes this screen.
                if (tagNumber >= 100) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list_info", (Serializable) selectedTags);
                    bundle.putString("id", id);
                    startActivity(NoBarContainerActivity.newInstance(mContext, SearchIndustryFragment.class.getName(), bundle));
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_search_success", "current_company_id", id);
                    break;
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_search_fail", "current_company_id", id);
                DialogUtils.getInstance().createIosStyleDialog(this, "温馨提示", "去完善项目", "下次再说", R.layout.dialog_industry_edit_layout, v -> {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "tag_search_fail_toeditproject", "current_company_id", id);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).show();
                break;
            case R.id.toolbar_back:
            case R.id.toolbar_close:
                finish();
                break;
            default:
                break;
        }
        // The early returns above each record the click themselves before they leave, so every
        // path through onClick records it exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter so it cannot call back into a destroyed activity.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://tag_edition";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opening a tag's detail page does not change the selection.
        IndustryMapThirdBean item = (IndustryMapThirdBean) adapter.getData().get(position);
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry_map", "industry_tag", item.id);
        startActivity(NewTagInfoActivity.getIntent(this, item.name, item.id));

    }

    @Override
    public void onRemoveList(String id) {
        remove(id);
        refreshCount();
    }

    @Override
    public void showEmptyPage(String msg) {
        // A result that arrives while the activity is finishing is ignored.
        if (isFinishing()) return;
        rl_load_status.setVisibility(View.GONE);
        ll_empty_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorInfo(String msg) {
        // A null message becomes an empty string for the toast. The loading dialog is hidden so a
        // failed edit-mode commit does not leave it up.
        TopToastUtils.showMessage(msg == null ? "" : msg);
        dismissLoadDialog();
    }

    @Override
    public void showErrorPage(String msg) {
        if (isFinishing()) return;
        rl_load_status.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            tv_error_no_net.setText(msg);
            TopToastUtils.showMessage(msg);
        }
        fl_primary_label.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIndustryAtlasData(List<JTTableData> mData) {
        ll_error.setVisibility(View.GONE);
        rl_load_status.setVisibility(View.GONE);
        fl_primary_label.setVisibility(View.VISIBLE);
        // The first entry is marked as selected and its map is drawn right away. If the first
        // element is null, the empty page is shown instead.
        if (mData.get(0) != null) {
            mData.get(0).isSelected = true;
            adapter.addData(mData);
            currentData = new Gson().fromJson(mData.get(0).industry_map, IndustryMapData.class);
            tv_select_tag_name.setText(TextUtils.isEmpty(mData.get(0).industry_name) ? "" : mData.get(0).industry_name);
            renderTags(currentData);
        } else {
            showEmptyPage("抱歉，没有找到您想要的内容");
        }
    }

    /**
     * Takes any of the three map levels and stores it as a flat IndustryMapThirdBean of name and
     * id. Adding needs both an id and a name; otherwise the call falls through to remove by id,
     * which does nothing for an empty id. Types outside the three levels change nothing, but the
     * counter is refreshed every time.
     */
    private <T> void toggleSelection(T item, boolean isSelecting) {
        if (item instanceof IndustryMapData) {
            IndustryMapData data = (IndustryMapData) item;
            if (isSelecting && areBothNotEmpty(data.id, data.name))
                selectedTags.add(new IndustryMapThirdBean(data.name, data.id));
            else
                remove(data.id);
        }
        if (item instanceof IndustryMapSecondBean) {
            IndustryMapSecondBean data = (IndustryMapSecondBean) item;
            if (isSelecting && areBothNotEmpty(data.id, data.name))
                selectedTags.add(new IndustryMapThirdBean(data.name, data.id));
            else
                remove(data.id);
        }
        if (item instanceof IndustryMapThirdBean) {
            IndustryMapThirdBean data = (IndustryMapThirdBean) item;
            if (isSelecting && areBothNotEmpty(data.id, data.name))
                selectedTags.add(new IndustryMapThirdBean(data.name, data.id));
            else
                remove(data.id);
        }
        refreshCount();
    }

    /**
     * Blocks a new check once the selection already equals the limit: with a limit of 10, the 10th
     * tag can be added but not the 11th. Search mode shows a longer warning text.
     */
    private boolean isTagLimitReached() {
        if (selectedTags.size() >= maxTagCount) {
            if (FROM_SEARCH == fromType) TopToastUtils.showMessage("为了您的项目可被快速了解，请将标签数量控制在" + maxTagCount + "个以内");
            else TopToastUtils.showMessage("请将标签数量控制在" + maxTagCount + "个以内");
            return true;
        }
        return false;
    }

    /**
     * Builds the launch Intent for a caller-chosen mode, without a company id or "number";
     * tagNumber therefore becomes 0.
     */
    public static Intent getIntent(Context context, List<CommonTag> list, int fromType) {
        Intent intent = new Intent(context, IndustryEditActivity.class);
        intent.putExtra("list_info", (Serializable) list);
        intent.putExtra("from", fromType);
        return intent;
    }

    /**
     * Rebuilds the whole tag area from the map and scrolls back to the top. Each second-level
     * entry gets a checkable header if it has a name, followed by a flow of its third-level tags.
     * A null map leaves the old views in place.
     */
    private void renderTags(IndustryMapData mapData) {
        if (mapData == null) return;
        li_tag.removeAllViews();
        scrollview.scrollTo(0, 0);
        if (mapData.child != null && mapData.child.size() > 0) {
            for (IndustryMapSecondBean item : mapData.child) {
                if (item != null && !TextUtils.isEmpty(item.name)) {
                    li_tag.addView(createSecondLevelView(item));
                }
                if (item != null && item.getChild() != null && item.getChild().size() > 0) {
                    li_tag.addView(createThirdLevelView(item.getChild()));
                }
            }
            // The top-level check box is only updated when the map has children; the counter is
            // refreshed either way.
            check_collect.setChecked(isSelected(mapData.id));
        }
        refreshCount();
    }

    /**
     * Inflates one checkable second-level header. Its starting check state comes from the current
     * selection, and its click follows the same rule as the other levels: uncheck freely, check
     * only below the limit.
     */
    private View createSecondLevelView(IndustryMapSecondBean item) {
        View parentView = ViewUtils.inflate(this, R.layout.view_industry_two_text);
        AppCompatCheckedTextView check = parentView.findViewById(R.id.tag_add);
        TextView tv_industry = parentView.findViewById(R.id.tv_industry);
        tv_industry.setText(item.name);
        if (isSelected(item.id)) {
            check.setChecked(true);
        }
        check.setOnClickListener(v -> {
            if (check.isChecked()) {
                check.setChecked(false);
                toggleSelection(item, false);
            } else {
                if (isTagLimitReached()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                check.setChecked(true);
                toggleSelection(item, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return parentView;
    }

    /**
     * Puts every named third-level tag into a wrapping flow layout; tags with an empty name are
     * skipped.
     */
    private View createThirdLevelView(List<IndustryMapThirdBean> child) {
        View tagView = ViewUtils.inflate(this, R.layout.view_industry_three_text);
        FlowLayout fl_tags = tagView.findViewById(R.id.fl_tags);
        for (IndustryMapThirdBean item : child) {
            if (!TextUtils.isEmpty(item.name)) {
                TextView textTag = createTagView(item);
                fl_tags.addView(textTag);
            }
        }
        return tagView;
    }

    /**
     * Builds one tag chip in code. The checked state and the text color and background change
     * together, both when drawn and when clicked, so the chip's look always matches its checked
     * flag.
     */
    private TextView createTagView(IndustryMapThirdBean item) {
        AppCompatCheckedTextView textTag = new AppCompatCheckedTextView(this);
        textTag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textTag.setText(item.name);
        textTag.setTextSize(14);
        textTag.setPadding(ViewUtils.dp(10), ViewUtils.dp(10), ViewUtils.dp(10), ViewUtils.dp(10));
        textTag.setTextColor(Color.parseColor("#D9000000"));
        textTag.setBackgroundResource(R.drawable.bg_item_pop_unselect);
        if (isSelected(item.id)) {
            textTag.setChecked(true);
            textTag.setTextColor(Color.parseColor("#3662EC"));
            textTag.setBackgroundResource(R.drawable.bg_f7f8fa_r_4_select);
        }
        textTag.setOnClickListener(v -> {
            if (textTag.isChecked()) {
                textTag.setChecked(false);
                textTag.setTextColor(Color.parseColor("#D9000000"));
                textTag.setBackgroundResource(R.drawable.bg_item_pop_unselect);
                toggleSelection(item, false);
            } else {
                if (isTagLimitReached()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                textTag.setChecked(true);
                textTag.setTextColor(Color.parseColor("#3662EC"));
                textTag.setBackgroundResource(R.drawable.bg_f7f8fa_r_4_select);
                toggleSelection(item, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return textTag;
    }
}
