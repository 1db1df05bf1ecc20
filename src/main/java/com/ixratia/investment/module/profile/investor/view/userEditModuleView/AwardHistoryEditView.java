/*
 * Builds the award history card of the profile page. initView sets the header text and makes the
 * add button open WriteAwardFragment without award arguments. setAwardHistory rebuilds the list
 * from scratch on each call: it inflates one row per award, wires each row to reopen the editor
 * with that award's values and places dividers between rows. An empty list shows the empty-state
 * text instead.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.UserAwardVosBean;
import com.ixratia.investment.module.profile.investor.view.WriteAwardFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 个人中心 获奖经历编辑
 */

public class AwardHistoryEditView extends BaseView {

    /**
     * The four bound views below are assigned by AwardHistoryEditView_ViewBinding, which looks
     * them up by id inside this view.
     */
    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;
    @BindView(R.id.ll_work_history_root)
    LinearLayout ll_work_history_root;
    @BindView(R.id.tv_award_history_empty)
    TextView tv_award_history_empty;

    public AwardHistoryEditView(Context context) {
        super(context);
    }

    public AwardHistoryEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwardHistoryEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_award_history_edit;
    }

    @Override
    public void initView() {
        tv_edit_title.setText("获奖经历");
        tv_user_edit.setText("添加");
        // Each tap records a prize_add click event with the page URI before opening the editor
        // with no award arguments.
        tv_user_edit.setOnClickListener(v -> {
            TrackHelper.trackClick("investapp://mine/myhome", "$element_id", "prize_add");
            WriteAwardFragment.startActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setAwardHistory(List<UserAwardVosBean> awardList) {
        // Old rows and dividers are removed first so that calling this again replaces the list
        // instead of appending to it.
        ll_work_history_root.removeAllViews();
        if (AppUtils.isListEmpty(awardList)) { // 没有获奖经历 显示为空
            tv_award_history_empty.setVisibility(VISIBLE);
        } else {
            tv_award_history_empty.setVisibility(GONE);
            for (UserAwardVosBean userAwardVosBean : awardList) {
                // Null entries are skipped and produce no row.
                if(userAwardVosBean == null)
                    continue;
                // Award rows reuse the holder_user_education layout, with the avatar swapped for
                // the award icon below.
                View itemview = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_education, null);

                CompanyAvatar iv_educaion = itemview.findViewById(R.id.iv_education);
                LinearLayout ll_content = itemview.findViewById(R.id.ll_content);
                TextView tv_name = itemview.findViewById(R.id.tv_name);
                TextView tv_content = itemview.findViewById(R.id.tv_content);
                TextView tv_time = itemview.findViewById(R.id.tv_time);
                tv_name.setText(userAwardVosBean.award);
                tv_content.setText(userAwardVosBean.source);
                tv_time.setText(userAwardVosBean.awardTime);
                iv_educaion.setAvatar(R.drawable.ic_user_award);

                // The time line is forced visible for every award row.
                tv_time.setVisibility(VISIBLE);
                // The lambda captures this iteration's bean, so each row reopens the editor with
                // that award's id, award, source and award time.
                ll_content.setOnClickListener((v) -> {
                    TrackHelper.trackClick("investapp://mine/myhome", "$element_id", "prize_edit");
                    WriteAwardFragment.startActivity(getContext(),userAwardVosBean.id,true,userAwardVosBean.award,userAwardVosBean.source,userAwardVosBean.awardTime);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                ll_work_history_root.addView(itemview);

                // A divider follows every row except the one whose bean is the same object as the
                // list's last element, compared by reference. For three awards A, B, C the result
                // is A, divider, B, divider, C; a single award gets no divider because the size
                // check fails.
                if (awardList.size() > 1 && userAwardVosBean != awardList.get(awardList.size() - 1))
                    ll_work_history_root.addView(initLayout());
            }

        }
    }

    // 条目之间的分割线
    private View initLayout() {
        return ViewUtils.inflate(getContext(), R.layout.view_item_hot_project_line);
    }
}
