/*
 * Fills the full empty page: bind picks text, image and background from the bound value and wires
 * the text views to itemClickListener, while the other methods adjust the page afterwards, such as
 * a centered message, the feedback row, the block's position, a topic variant and a clickable line
 * built around a search keyword.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.EmptyData;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @description 空页面
 */
public class EmptyViewHolder extends BaseViewHolder<Object> {

    /**
     * Only value setGravity acts on; any other value leaves the layout alone.
     */
    public static final int GRAVITY_CENTER = 1;
    @BindView(R.id.rl_empty)
    RelativeLayout empty_ll;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_empty_center)
    TextView tv_empty_center;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.iv_empty_logo)
    ImageView ivEmptyLogo;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_container_layout)
    LinearLayout llContainerLayout;
    @BindView(R.id.tv_empty_btn)
    TextView tvEmptyBtn;
    @BindView(R.id.tv_back_text)
    TextView tvBackText;

    public EmptyViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.layout_empty, parent);
    }

    public EmptyViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.layout_empty, parent, listener);
    }

    @Override
    public void bind(Object data) {
        // Reset on every bind so an image from an earlier EmptyData does not stay when the next
        // value has none.
        ivEmptyLogo.setImageResource(R.drawable.icon_list_empty);
        if (data instanceof String) {
            tvEmpty.setText((String) data);
        } else if (data instanceof EmptyData) {
            EmptyData emptyData = (EmptyData) data;
            // The plain string wins over the span string; if both are empty the previous text
            // stays.
            if (!TextUtils.isEmpty(emptyData.getEmptyString())) {
                tvEmpty.setText(emptyData.getEmptyString());
            } else if (!TextUtils.isEmpty(emptyData.getEmptySpanString())) {
                tvEmpty.setText(emptyData.getEmptySpanString());
            }

            //设置空页面图片
            if (emptyData.getDrawableId() > 0) {
                ivEmptyLogo.setImageResource(emptyData.getDrawableId());
            }

            //设置空页面背景颜色
            if (emptyData.getColorId() > 0) {
                empty_ll.setBackgroundResource(emptyData.getColorId());
            }
        } else {
            // Any other value, null included, gets the default message.
            tvEmpty.setText("暂无数据");
        }
        // All four views receive the same listener, so clicks on any of them reach one handler.
        tvProject.setOnClickListener(itemClickListener);
        tvFeedback.setOnClickListener(itemClickListener);
        tvBackText.setOnClickListener(itemClickListener);
        tvEmpty.setOnClickListener(itemClickListener);
    }

    /**
     * 修改居中的空页面文案
     */
    public void showEmptyText(String text) {
        if (tv_empty_center == null || TextUtils.isEmpty(text)) {
            return;
        }
        tv_empty_center.setText(text);
        tv_empty_center.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showEmptyText but also reveals the feedback row; both skip null or empty text.
     */
    public void showEmptyCenterView(String text) {
        if (tv_empty_center == null || TextUtils.isEmpty(text)) {
            return;
        }
        tv_empty_center.setText(text);
        tv_empty_center.setVisibility(View.VISIBLE);
        llFeedback.setVisibility(View.VISIBLE);
    }

    public void setEmptyViewColor(int colorId) {
        if (empty_ll != null) {
            // Takes a color resource resolved through ViewUtils.getColor, whereas bind passes its
            // id to setBackgroundResource.
            empty_ll.setBackgroundColor(ViewUtils.getColor(colorId));
        }
    }

    public void setGravity(int gravity) {
        // Applies only to GRAVITY_CENTER inside a RelativeLayout: the block drops vertical
        // centering, keeps horizontal centering and sits 100 dp from the parent's top.
        if (gravity == GRAVITY_CENTER && llContainerLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llContainerLayout.getLayoutParams();
            params.setMargins(0, ViewUtils.dp(100), 0, 0);
            // Passing 0 as the subject removes the CENTER_IN_PARENT rule.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    public void setThemeIndexView() {
        // Hides the back text, button and feedback links and turns the project link into a fixed
        // prompt.
        tvBackText.setVisibility(View.GONE);
        tvEmptyBtn.setVisibility(View.GONE);
        tvFeedback.setVisibility(View.GONE);
        tvProject.setVisibility(View.VISIBLE);
        tvProject.setText("查看订阅主题");
    }

    public void setBottomPadding() {
    }

    /**
     * Sets only a minimum, so the container can still grow past height.
     */
    public void setViewHeight(int height) {
        if (empty_ll != null) {
            empty_ll.setMinimumHeight(height);
        }
    }

    /**
     * 显示无结果 填入“xxxx”
     *
     * @param key 关键词
     */
    public void showBackText(String key) {
        // An empty or null key hides the line and returns before building any span.
        tvBackText.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Transparent highlight keeps a tap on the link from tinting the text.
        tvBackText.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        String textContent = String.format("未找到，填入“%s”", key);
        SpannableString spannableString = new SpannableString(textContent);
        // The fixed prefix before the key, up to and including the opening quote, is 7 characters,
        // so for key "abc" the 11-character text gets the span over indices 7 to 10, exactly the
        // key.
        int start = 7;
        int end = key.length() + start;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_5C90DD));
                ds.setUnderlineText(true);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // Forwards the tapped TextView to itemClickListener, if any, then reports the
                // click to the Sensors Data tracker.
                if (itemClickListener != null) {
                    itemClickListener.onClick(widget);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBackText.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; long click is turned off
        // for this text.
        tvBackText.setMovementMethod(LinkMovementMethod.getInstance());
        tvBackText.setLongClickable(false);
    }
}
