/*
 * Binds one business-change record to a list row: its date, change type, position number, and the
 * before and after texts rendered from HTML. After layout, pre-draw callbacks count the rendered
 * lines and show an expand toggle when either text reaches 4 lines. The toggle switches both texts
 * together between 4 and 40 visible lines.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BusinessChangeViewHolder extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_after)
    TextView tv_after;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_before)
    TextView tv_before;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.org_description_after_expend)
    ImageView org_description_after_expend;

    @BindView(R.id.root_fund_manager)
    ConstraintLayout fundManagerItemRoot;
    /**
     * Line count of the after text, stored by its pre-draw callback so the before text's callback
     * can read it.
     */
    private int afterLineCount;

    public BusinessChangeViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.view_company_change, parent, clickListener);
    }

    @Override
    public void bind(JTTableData data) {
        if (data == null) {
            return;
        }
        fundManagerItemRoot.setOnClickListener(itemClickListener);
        tv_time.setText(TimeUtils.parseTimeyyyyGMMGdd(data.change_date));
        tv_title.setText(data.change_item_type);
        // Shows a 1-based position, so the first row reads "1".
        tv_sort.setText(String.valueOf(getAdapterPosition() + 1));

        // The after and before strings go through TextViewUtil and are then parsed as HTML, so
        // markup in them is styled and not shown as raw tags.
        String afterString = TextViewUtil.replaceAfter(data.change_after);
        tv_after.setText(Html.fromHtml(afterString));


        String beforeString = TextViewUtil.replaceBefore(data.change_before);
        tv_before.setText(Html.fromHtml(beforeString));

        // Line counts only exist once layout is done, so the check waits for the next draw. The
        // listener removes itself so it runs once per bind. Returning false cancels that draw
        // pass.
        tv_after.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_after.getViewTreeObserver().removeOnPreDrawListener(this);
                afterLineCount = tv_after.getLineCount();
                setupExpandToggle(afterLineCount, org_description_after_expend, tv_after, tv_before);
                return false;
            }
        });
        tv_before.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_before.getViewTreeObserver().removeOnPreDrawListener(this);
                // The before text is only checked when afterLineCount is below 4.
                if (afterLineCount < 4) {
                    int beforeLineCount = tv_before.getLineCount();
                    setupExpandToggle(beforeLineCount, org_description_after_expend, tv_after, tv_before);
                }

                return false;
            }
        });

    }

    /**
     * A count below 4 hides the toggle. At 4 or more the toggle appears, and each tap flips both
     * texts together. If either one is at 40 lines, both go back to 4 with the down icon.
     * Otherwise both go to 40 with the up icon. For example, a 6-line after text shows the toggle,
     * the first tap expands it and the second collapses it.
     */
    private void setupExpandToggle(int lineCount, ImageView toggleView, TextView tv_afterLine, TextView
            tv_beforeLine) {
        if (lineCount >= 4) {
            toggleView.setVisibility(View.VISIBLE);

            toggleView.setOnClickListener(v -> {
                if ((tv_beforeLine.getMaxLines() == 40) || (tv_afterLine.getMaxLines() == 40)) {
                    tv_beforeLine.setMaxLines(4);
                    tv_afterLine.setMaxLines(4);
                    toggleView.setImageDrawable(context.getDrawable(R.drawable.icon_business_triangle_down));
                } else {
                    tv_beforeLine.setMaxLines(40);
                    tv_afterLine.setMaxLines(40);
                    toggleView.setImageDrawable(context.getDrawable(R.drawable.icon_business_triangle_up));
                }
                // Reports the click to the SensorsData auto-tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            toggleView.setVisibility(View.GONE);
        }
    }
}
