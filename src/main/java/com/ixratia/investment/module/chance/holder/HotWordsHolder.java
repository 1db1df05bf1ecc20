/*
 * Builds a single row of hot-search company names that fits within the screen width. bind clears
 * the row and adds a fixed grey header text. It then creates one text view per company, measures
 * each one and keeps a running width, and stops at the first name that pushes the total past the
 * screen width. Each name carries its company id as a tag, and tapping it opens the company
 * profile screen. The context must be a BaseActivity, because the click handler casts it.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotSearchCompanyBean;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HotWordsHolder extends BaseLayoutViewHolder<List<HotSearchCompanyBean>> {

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public HotWordsHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_hot_words, parent, clickListener);
    }

    @Override
    public void bind(List<HotSearchCompanyBean> data) {
        // The row is cleared before the empty check, so a null or empty list leaves it blank
        // rather than stale.
        llContent.removeAllViews();
        if (data == null || data.size() == 0) return;
        final int screenWidth =  AppUtils.getScreenWidth(context);
        int margin = ViewUtils.dp(16);
        int ptop = ViewUtils.dp(3);
        int childWidth = 0;
        TextView textHot = new TextView(context);
        textHot.setTextSize(12);
        textHot.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
        textHot.setText("热搜项目");
        textHot.setPadding(0, ptop, ViewUtils.dp(12), 0);
        textHot.setMaxLines(1);
        llContent.addView(textHot);
        // measure(0, 0) uses an unspecified spec, which gives the view's natural single-line width
        // before any layout pass.
        textHot.measure(0, 0);
        // Adds the header's measured width plus 12dp to the running total.
        childWidth += textHot.getMeasuredWidth() + ViewUtils.dp(12);
        for (HotSearchCompanyBean hotSearchBean : data) {
            TextView textView = new TextView(context);
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_525975));
            textView.setText(String.valueOf(hotSearchBean.name));
            textView.setTag(hotSearchBean.cid);
            textView.setPadding(0, ptop, margin, 0);
            textView.setMaxLines(1);
            textView.measure(0, 0);
            //测量中间的宽度，超出就不在加
            childWidth += textView.getMeasuredWidth() + margin;
            textView.setOnClickListener(v -> {
                // When needLogin returns true, the tap only records tracking and does not
                // navigate.
                if (((BaseActivity) context).needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The profile screen opens only for an Integer tag greater than zero. Any other
                // tag falls through to tracking only.
                if (v.getTag() instanceof Integer) {
                    int cid = (int) v.getTag();
                    if (cid <= 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    context.startActivity(CompanyProfileV2Activity.instance(context, String.valueOf(cid)));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // This returns instead of continuing, so shorter names later in the list are never
            // tried, and the view just built is discarded.
            if (childWidth > screenWidth) return;
            llContent.addView(textView);
        }
    }

}
