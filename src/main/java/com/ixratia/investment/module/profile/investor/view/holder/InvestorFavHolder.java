/*
 * Holds the investment-preference section header: a fixed title plus an error-report button
 * controlled by a feedback dictionary entry from UserManager. bind returns early on null data.
 * Otherwise it shows the report button only when an entry exists and allows correction, and
 * attaches that entry to the button so the click listener passed to the constructor can use it.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.InvestorPreference;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.TagsView;

/**
 * @description 投资偏好Holder
 */
public class InvestorFavHolder extends BaseLayoutViewHolder<InvestorPreference> {

    @BindView(R.id.tagsView_had)
    TagsView tagsView_had;
    @BindView(R.id.tagsView_round)
    TagsView tagsViewRound;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.ll_had)
    LinearLayout llHad;
    @BindView(R.id.view_line_h)
    View viewLineH;
    @BindView(R.id.ll_round)
    LinearLayout llRound;

    private boolean editable;

    /**
     * The header title is set right after super returns, so the bound views must already exist.
     */
    public InvestorFavHolder(Context context, ViewGroup viewGroup, View.OnClickListener onContentItemClickListener,
            boolean editable) {
        super(context, R.layout.holder_investor_fav, viewGroup, onContentItemClickListener);
        headerName.setText("投资偏好");
        this.editable = editable;
    }

    @Override
    public void bind(InvestorPreference favData) {
        if (favData == null) {
            return;
        }
        // Looked up by a fixed key and may return null, which the next line handles.
        FeedbackDict dict = UserManager.getInstance().getFeedBackDict("PERSON_PROFILE_INVESTMENT_PREFERENCE");
        // Hidden when no entry exists or when its canCorrect flag is false.
        headerReportErrors.setVisibility(dict == null || !dict.canCorrect ? View.GONE : View.VISIBLE);
        // The tag always holds the entry, even null when the button is hidden, so the listener
        // reads it straight from the clicked view.
        headerReportErrors.setTag(dict);
        headerReportErrors.setOnClickListener(itemClickListener);

        if (tagsView_had.getChildCount() != 0) {
        }
    }
}
