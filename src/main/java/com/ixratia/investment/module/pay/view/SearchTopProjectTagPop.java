/*
 * Provides a bottom-sliding popup that shows project tags in a four-column grid and lets the user
 * pick up to five hot tags. The constructor copies the caller's initial selection into the popup's
 * own list and inflates the layout. onViewCreated binds the views, builds both lists and wires the
 * clicks. Tapping a hot tag toggles it in that list; confirm hands the list to the callback and
 * dismisses, while cancel only dismisses.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.HotCommonTag;
import com.ixratia.investment.module.filter.adapter.SpacingItemDecoration;
import com.ixratia.investment.module.pay.adapter.SearchTopHotTagAdapter;
import com.ixratia.investment.module.pay.adapter.SearchTopProjectTagAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SearchTopProjectTagPop extends BasePopupWindow {

    @BindView(R.id.hot_tag_num)
    TextView hot_tag_num;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rv_project_list)
    RecyclerView rv_project_list;
    @BindView(R.id.rv_hot_tag_list)
    RecyclerView rv_hot_tag_list;
    private Context context;
    private List<CommonTag> projectTags;
    private List<HotCommonTag> hotTags;
    /**
     * The popup's own list, holding the same tag objects as the caller's; it is shared with
     * hotTagAdapter and is the object passed to the callback on confirm.
     */
    private List<HotCommonTag> selectedHotTags = new ArrayList<>(); // 选中的热门标签
    private SearchTopProjectTagAdapter projectTagAdapter;
    private SearchTopHotTagAdapter hotTagAdapter;
    private TagSelectListener callBack;

    public SearchTopProjectTagPop(Context context, List<CommonTag> projectTags, List<HotCommonTag> hotTags, List<HotCommonTag> selectHotTags) {
        super(context);
        this.context = context;
        this.projectTags = projectTags;
        this.hotTags = hotTags;
        // addAll copies the initial selection, so the caller's list is not changed by later
        // toggles; selectHotTags must be non-null or addAll throws.
        this.selectedHotTags.clear();
        this.selectedHotTags.addAll(selectHotTags);
        setContentView(createPopupById(R.layout.layout_search_top_tag));
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        // Caps the popup at 550 dp tall, converted to pixels.
        setMaxHeight(ViewUtils.dp(550));
    }

    private void updateHotTagNum() {
        int selectCount = 0;
        if (!AppUtils.isListEmpty(selectedHotTags)) {
            selectCount = selectedHotTags.size();
        }
        // Example: with three tags selected this shows "(3/5)"; the 5 matches the cap enforced in
        // the click handler.
        String content = String.format("(%d/5)", selectCount);
        hot_tag_num.setText(content);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        // ButterKnife must bind first, because updateHotTagNum writes to hot_tag_num.
        ButterKnife.bind(this, contentView);
        updateHotTagNum();

        //初始化项目标签选项集
        projectTagAdapter = new SearchTopProjectTagAdapter(projectTags);
        // Span count 4 matches the 4 given to SpacingItemDecoration with 12 dp spacing; nested
        // scrolling is off so the grid scrolls with its parent.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rv_project_list.setLayoutManager(gridLayoutManager);
        rv_project_list.setNestedScrollingEnabled(false);
        rv_project_list.addItemDecoration(new SpacingItemDecoration(4, ViewUtils.dp(12), false));
        rv_project_list.setHasFixedSize(true);
        rv_project_list.setAdapter(projectTagAdapter);

        //初始化热门标签选项集
        hotTagAdapter = new SearchTopHotTagAdapter(hotTags, selectedHotTags);
        rv_hot_tag_list.setLayoutManager(new LinearLayoutManager(context));
        rv_hot_tag_list.setAdapter(hotTagAdapter);
        hotTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes hotTags by adapter position, so this relies on the adapter showing
                // hotTags in the same order.
                HotCommonTag clickedTag = hotTags.get(position);
                if (null == selectedHotTags) {
                    selectedHotTags = new ArrayList<>();
                }
                // contains and remove rely on HotCommonTag equality, so initial selections match
                // clicked tags only if they compare equal.
                if (selectedHotTags.contains(clickedTag)) {
                    selectedHotTags.remove(clickedTag);
                } else {
                    //已经选了5个
                    if (selectedHotTags.size() == 5) {
                        TopToastUtils.showMessage("最多选择5个热门赛道");
                        return;
                    }
                    selectedHotTags.add(clickedTag);
                }
                // Refreshes the adapter and the counter after every successful toggle.
                hotTagAdapter.setSelectTags(selectedHotTags);
                updateHotTagNum();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The callback is optional; without one, confirm just closes the popup.
                if (null != callBack) {
                    callBack.onClickTagData(selectedHotTags);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    /**
     * Must be set before confirm is tapped to receive the selection.
     */
    public void setCallBack(TagSelectListener tagSelectListener) {
        this.callBack = tagSelectListener;
    }


    /**
     * Receives the popup's live selection list, not a copy.
     */
    public interface TagSelectListener {
        void onClickTagData(List<HotCommonTag> data);
    }
}
