/*
 * Shows an organization's intro text in a block that can be collapsed or expanded. The public
 * expanded flag picks the branch. Collapsed, the text is capped at five lines, and after the next
 * layout pass the toggle shows only if the text would overflow. Expanded, the cap is lifted. The
 * toggle carries this holder as its tag, so the shared click listener can tell which holder was
 * tapped.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.utils.UserManager;

public class ServiceOrgBriefHolder extends BaseLayoutViewHolder<ServiceOrgProfile> {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_open)
    TextView tv_open;

    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    @BindView(R.id.header_name)
    TextView headerName;

    /**
     * Read on every bind but never changed in this class, so whoever flips it has to bind again
     * before the view switches.
     */
    public boolean expanded;

    /**
     * Built once and kept, so the same object can be removed before it is added again and each
     * collapsed bind leaves at most one registration on newer APIs.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ServiceOrgBriefHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_investor_brief, parent, listener);
        headerName.setText("基本介绍");
    }

    @Override
    public void bind(ServiceOrgProfile data) {
        if (data == null) {
            return;
        }
        // When expanded, the report-errors header set on the collapsed pass is kept.
        if (expanded) {
            tv_open.setText("收起");
            tv_content.setText(data.getInto());
            // The huge line cap lifts the five-line limit left over from a collapsed pass.
            tv_content.setMaxLines(99999);
        } else {
            ViewTreeObserver viewTreeObserver = tv_content.getViewTreeObserver();
            if (layoutListener == null) {
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unregisters itself first, so the overflow check runs only on the first
                        // layout after the bind.
                        tv_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int height = tv_content.getHeight();
                        // Five view widths of single-line text are taken as five full lines. For
                        // example, a 300px-wide view gives 1500, so text measuring 1600px shows
                        // the toggle and 1200px hides it.
                        double maxHeight = tv_content.getWidth() * 5;
                        String txt = tv_content.getText().toString();
                        TextPaint paint = tv_content.getPaint();
                        double textWidth = paint.measureText(txt);
                        tv_open.setVisibility(textWidth >= maxHeight ? View.VISIBLE : View.GONE);
                    }
                };
            }

            // Removing first stops a listener still pending from an earlier bind from being added
            // twice. The call exists only from API 16, so older devices only add.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            }
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

            // The text is set after the listener is queued, so the measurement on the next layout
            // sees this new text.
            tv_content.setText(data.getInto());
            tv_content.setMaxLines(5);
            tv_open.setText("展开");
            tv_open.setOnClickListener(this.itemClickListener);
            tv_open.setTag(this);

            // A stored AGENCY_INTRO entry takes priority. Otherwise an entry is built from
            // correctMc when present, and with neither the header stays hidden and is tagged with
            // null.
            FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("AGENCY_INTRO");
            if (feedBackDict == null && correctMc != null) {
                feedBackDict = new FeedbackDict();
                feedBackDict.canCorrect = correctMc.canCorrect;
                feedBackDict.subType = correctMc.mc;
            }
            headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
            headerReportErrors.setTag(feedBackDict);
            headerReportErrors.setOnClickListener(this.itemClickListener);
        }
    }
}
