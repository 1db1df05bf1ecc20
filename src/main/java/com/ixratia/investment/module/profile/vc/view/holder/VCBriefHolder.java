/*
 * Shows an intro text that starts collapsed to five lines with an expand toggle, plus a
 * report-errors link driven by a feedback dictionary from UserManager. The toggle is tagged with
 * the holder itself, so the click handler can reach the public expanded flag; when expanded, the
 * full text is shown. While collapsed, a one-shot global layout listener measures the text after
 * layout. It shows the toggle only if the text looks too long for five lines.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.utils.UserManager;

public class VCBriefHolder extends BaseLayoutViewHolder<OrgDictData> {

    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_open)
    TextView tv_open;
    /**
     * False shows five lines and true shows all of them. The flag is public so the owner can
     * change it before the next bind.
     */
    public boolean expanded;//默认收起


    /**
     * Created on the first collapsed bind and reused afterwards, so removing it before adding it
     * keeps at most one registration.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public VCBriefHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener, boolean isOrg) {
        super(context, R.layout.holder_investor_brief, parent, onClickListener);
        // bind compares this header text to pick the feedback key, so the two must stay in step.
        headerName.setText(isOrg ? "机构介绍" : "个人履历");
    }

    @Override
    public void bind(OrgDictData data) {
        if (data == null) return;
        // The expanded branch returns early, so the report-errors link keeps whatever state an
        // earlier collapsed bind gave it.
        if (expanded) {
            tv_open.setText("收起");
            tv_content.setText(data.intro);
            tv_content.setMaxLines(99999);
            return;
        } else {

            //确定最大行数
            //计算展示行数的文本的长度
            ViewTreeObserver vto = tv_content.getViewTreeObserver();

            if (layoutListener == null) {
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        ViewTreeObserver vto = tv_content.getViewTreeObserver();
                        // Removes itself, so the check runs once per registration, after the new
                        // text has been laid out.
                        vto.removeGlobalOnLayoutListener(this);

                        int height = tv_content.getHeight();
                        int width = tv_content.getWidth();
                        // Rough overflow test: the text's single-line pixel width against five
                        // times the view width. For example, a width of 300 gives 1500, so text
                        // measuring 1600 shows the toggle and text measuring 1200 hides it.
                        double countLines = width * 5;
                        float paintWidth = tv_content.getPaint().measureText(tv_content.getText().toString());
                        tv_open.setVisibility(paintWidth >= countLines ? View.VISIBLE : View.GONE);
                    }
                };
            }


            // removeOnGlobalLayoutListener exists only from API 16. On older versions the listener
            // is added without first removing an earlier registration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                vto.removeOnGlobalLayoutListener(layoutListener);
            }
            vto.addOnGlobalLayoutListener(layoutListener);

            tv_content.setText(data.intro);
            // Text and line limit are set after registering, so the listener measures this text on
            // the next layout pass.
            tv_content.setMaxLines(5);

            tv_open.setText("展开");
            tv_open.setOnClickListener(itemClickListener);
            tv_open.setTag(this);
        }
        // The key is "ORG_INTRO" only for the organization header; otherwise an empty key is
        // looked up.
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("机构介绍".equals(headerName.getText()) ? "ORG_INTRO" : "");
        // The link shows only when a dictionary exists and allows correction. Its tag passes that
        // dictionary, possibly null, to the click handler.
        headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(itemClickListener);
    }
}
