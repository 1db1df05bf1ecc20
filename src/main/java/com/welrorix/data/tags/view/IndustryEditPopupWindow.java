/*
 * Shows a bottom-anchored popup that lists the chosen industries as removable chips in a
 * FlowLayout. setData must run after the content view has been bound, because it fills the bound
 * container. Chip taps and the clear button change the same list object that setData received,
 * then report through the optional IndustryListCallback. onRemoveList fires with the id of each
 * removed chip, and onChangeList fires with the whole remaining list on clear and again every time
 * the popup is dismissed.
 */
package com.welrorix.data.tags.view;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;

import com.ixratia.investment.bean.IndustryMapThirdBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 描述：行业选择弹框
 */
public class IndustryEditPopupWindow extends BasePopupWindow implements RadioGroup.OnCheckedChangeListener {

    /**
     * Used to inflate chip layouts in createTagView.
     */
    private Context context;


    @BindView(R.id.fl_choose_tags)
    FlowLayout fl_choose_tags;
    @BindView(R.id.clear)
    TextView clear;

    /**
     * Inflating the layout here leads the base class to call onViewCreated, which binds the views
     * and sets up the clear button.
     */
    public IndustryEditPopupWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.industry_edit_popup_layout));
        setPopupFadeEnable(true);
        setAlignBackground(true);//是否贴着背景
        setAlignBackgroundGravity(Gravity.BOTTOM);
        // Lets touches outside the popup reach the content beneath it while the popup stays open.
        // onOutSideTouch turns this off and on again later.
        setOutSideTouchable(true);
        setOutSideDismiss(false);//弹窗外界点击失效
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
     * The analytics tracking call runs on both paths, so a change is recorded even when there is
     * no callback and the popup stays open. When a callback is set, dismiss() leads on to
     * onDismiss, which reports the tag list.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (callback == null) {
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            return;
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }

    /**
     * Each dismissal sends the current tags list, including its in-place removals, so the receiver
     * always gets the final selection.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (callback != null) {
            callback.onChangeList(tags);
        }
    }

    /**
     * A touch that lands on the popup's own content view disables pass-through and closes the
     * popup. Any other touch turns pass-through back on.
     */
    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean isContentView, boolean isInPopupWindow) {
        if (isInPopupWindow && isContentView) {
            setOutSideTouchable(false);
            dismiss();
        } else {
            setOutSideTouchable(true);
        }
        return false;
    }

    /**
     * Binding has to happen here, before setData or any click, because both use fl_choose_tags and
     * clear.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Clear empties the shared list in place and removes every chip, then reports the
        // now-empty list. The popup stays open.
        clear.setOnClickListener(view -> {
            tags.clear();
            fl_choose_tags.removeAllViews();
            if (callback != null) {
                callback.onChangeList(tags);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * The same list instance passed to setData, with no copy made, so removals here are visible to
     * the caller.
     */
    private List<IndustryMapThirdBean> tags;

    /**
     * Rebuilds the chips from scratch on each call, so calling it twice does not duplicate chips.
     * The list must be non-null. Each chip keeps its own item's name and id for its click handler.
     */
    public void setData(List<IndustryMapThirdBean> list) {
        this.tags = list;
        fl_choose_tags.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = createTagView(list.get(i).name, list.get(i).id);
            fl_choose_tags.addView(view);
        }
    }

    private View createTagView(String name, String id) {
        final View view = ViewUtils.inflate(context, R.layout.view_industry_select_tag);
        final CheckedTextView tagSelect = (AppCompatCheckedTextView) view.findViewById(R.id.tag_select);
        tagSelect.setText(name);
        // A tap removes the chip's entry from tags by name and its view from the layout, then
        // reports only the id. onChangeList is not called here.
        tagSelect.setOnClickListener(v -> {
            removeTag(name);
            fl_choose_tags.removeView(view);
            if (callback != null) {
                callback.onRemoveList(id);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    /**
     * Matches by name, not by id, and stops at the first hit. If two tags share the name "A", the
     * first "A" in the list is removed whichever chip was tapped. Stopping at the match also keeps
     * the loop index valid after remove().
     */
    private void removeTag(String name) {
        for (int i = 0; i < tags.size(); i++) {
            if (name.equals(tags.get(i).name)) {
                tags.remove(i);
                break;
            }
        }
    }

    /**
     * Optional, so every notification checks it for null first.
     */
    private IndustryListCallback callback;

    public void setStagePopCallBack(IndustryListCallback callback) {
        this.callback = callback;
    }

    public interface IndustryListCallback {
        void onRemoveList(String id);

        void onChangeList(List<IndustryMapThirdBean> selectList);
    }

    @Override
    public void showPopupWindow(View parent) {
        super.showPopupWindow(parent);
    }

}
