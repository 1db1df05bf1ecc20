/*
 * Renders the self-introduction card of the profile editor. setPersonalIntroduce fills the title
 * and body from InvestorData and wires the edit button to open WriteInfoActivity in introduction
 * mode. With no introduction text, the body becomes a taller, centered prompt in a fainter color.
 * Otherwise it shows the text left-aligned in a darker color.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.module.profile.investor.view.WriteInfoActivity;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * description: 编辑个人资料 --> 个人介绍模块
 */
public class PersonalIntroduceEditView extends BaseView {

    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;
    @BindView(R.id.tv_personal_introduce)
    TextView tv_personal_introduce;

    public PersonalIntroduceEditView(Context context) {
        super(context);
    }

    public PersonalIntroduceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalIntroduceEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        // PersonalIntroduceEditView_ViewBinding looks up the tv_edit_title, tv_user_edit and
        // tv_personal_introduce ids in this layout.
        return R.layout.item_personal_introduce_edit;
    }

    @Override
    public void initView() {

    }

    /**
     * 设置数据
     * @param investorData 用户信息
     */
    public void setPersonalIntroduce(InvestorData investorData) {
        // With null data or a null basic section nothing changes, and the edit button keeps
        // whatever listener it had, which is none on a first call.
        if (investorData != null && investorData.basic != null) {
            tv_edit_title.setText("个人介绍");
            if (TextUtils.isEmpty(investorData.basic.myIntro)) {
                // Both branches set min height, gravity and color, so a later call after the intro
                // is filled or cleared leaves no styling from the other state.
                tv_personal_introduce.setMinHeight(ViewUtils.dp(96));
                tv_personal_introduce.setGravity(Gravity.CENTER);
                tv_personal_introduce.setText("完善自我介绍，让更多人看到优秀的你~");
                tv_personal_introduce.setTextColor(0x4D000000);
            } else {
                tv_personal_introduce.setMinHeight(0);
                tv_personal_introduce.setGravity(Gravity.LEFT);
                tv_personal_introduce.setText(investorData.basic.myIntro);
                tv_personal_introduce.setTextColor(0xD9000000);
            }
            // The listener is replaced on each call and captures this investorData, so the editor
            // opens with the introduction passed in the latest call.
            tv_user_edit.setOnClickListener(view -> {
                TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "introduce_edit");
                getContext().startActivity(WriteInfoActivity.getIntent(getContext(), WriteInfoActivity.TYPE_INTRODUCTION,
                        investorData.basic.myIntro));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
