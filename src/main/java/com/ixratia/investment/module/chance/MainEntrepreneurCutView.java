/*
 * A custom view that shows the current project's name, a switch arrow, a prompt row and a
 * refresh-investor button, and forwards their clicks through CutViewClickListener. Callers set the
 * project list and the listener, then call setMiddleCutViewInfo with the current project or null.
 * That method chooses texts and visibility and stores a type code of 1, 2 or 3 in the prompt
 * button's tag. bindClickListeners then reads the list and that tag to wire the clicks. The list
 * must be set before setMiddleCutViewInfo, because both methods read it at that moment.
 */
package com.ixratia.investment.module.chance;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainEntrepreneurCutView extends BaseView {
    @BindView(R.id.ll_cut_project)
    LinearLayout ll_cut_project;
    @BindView(R.id.tv_cut_project_intro)
    TextView tv_cut_project_intro;
    @BindView(R.id.iv_cut_project)
    ImageView iv_cut_project;
    @BindView(R.id.tv_refresh_investor)
    TextView tv_refresh_investor;
    @BindView(R.id.rl_to_complete_or_identity)
    RelativeLayout rl_to_complete_or_identity;
    @BindView(R.id.tv_complete_or_identity_intro)
    TextView tv_complete_or_identity_intro;
    @BindView(R.id.tv_complete_or_identity)
    TextView tv_complete_or_identity;
    /**
     * Only its emptiness and size are read: an empty list hides the project row, and more than one
     * entry enables switching.
     */
    private List<MainEntrepreneurProjectBean> projectList;
    private CutViewClickListener listener;

    public MainEntrepreneurCutView(Context context) {
        super(context);
    }

    public MainEntrepreneurCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainEntrepreneurCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_entrepreneur_cut;
    }

    @Override
    public void initView() {
    }

    /**
     * The listeners capture bean, so each call to setMiddleCutViewInfo rewires them for the new
     * project. A null bean sends project id 0.
     */
    private void bindClickListeners(MainEntrepreneurProjectBean bean) {
        if (!AppUtils.isListEmpty(projectList)) {
            // With exactly one project the switch arrow is hidden and no switch listeners are
            // attached.
            if (projectList.size() > 1) {
                iv_cut_project.setVisibility(View.VISIBLE);
                tv_cut_project_intro.setOnClickListener(view -> {
                    if (listener != null) listener.onCutClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                iv_cut_project.setOnClickListener(view -> {
                    if (listener != null) listener.onCutClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                iv_cut_project.setVisibility(View.GONE);
            }
        }
        // The tag is an Integer only after setMiddleCutViewInfo has chosen a prompt type. The
        // click reads the tag when it happens, so it reports the type set most recently.
        if (tv_complete_or_identity != null && tv_complete_or_identity.getTag() instanceof Integer) {
            tv_complete_or_identity.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCompleteOrIdentityClick((Integer) tv_complete_or_identity.getTag(), bean == null ? 0 : bean.id);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        tv_refresh_investor.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRefreshInvestor(bean == null ? 0 : bean.id);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Returns the sum of dp(16) and dp(36) while the prompt row is visible and dp(8) otherwise. It
     * also returns dp(8) after unbinding, when the row field is null.
     */
    public int getCutViewScrollHeight() {
        final int padding16 = ViewUtils.dp(16);
        final int height36 = ViewUtils.dp(36);
        final int padding8 = ViewUtils.dp(8);
        return rl_to_complete_or_identity != null && rl_to_complete_or_identity.getVisibility() == View.VISIBLE ? (padding16 + height36) : padding8;
    }

    public String getProjectName() {
        // Returns null after unbinding. In the non-start-up case it returns the fixed label set in
        // setMiddleCutViewInfo, not a project name.
        return tv_cut_project_intro != null ? tv_cut_project_intro.getText().toString() : null;
    }

    public void setMiddleCutViewInfo(MainEntrepreneurProjectBean bean) {
        // Row visibility starts from whether any projects exist. The non-start-up branch below
        // forces the row visible even when the list is empty.
        if (AppUtils.isListEmpty(projectList)) {
            ll_cut_project.setVisibility(View.GONE);
        } else {
            ll_cut_project.setVisibility(View.VISIBLE);
        }
        if (bean != null) {
            tv_cut_project_intro.setText(bean.name);
            tv_cut_project_intro.setVisibility(TextUtils.isEmpty(bean.name) ? View.GONE : View.VISIBLE);
            // Tag 1 marks the complete-project prompt, and the listener receives the tag as its
            // type.
            if (!bean.hasComplete) {
                tv_complete_or_identity_intro.setText("完善更多项目信息，获得更多曝光");
                tv_complete_or_identity.setText("去完善");
                tv_complete_or_identity.setTag(1);
                rl_to_complete_or_identity.setVisibility(View.VISIBLE);
            } else {
                rl_to_complete_or_identity.setVisibility(View.GONE);
            }
        } else {
            // In this branch rl_to_complete_or_identity is always shown.
            rl_to_complete_or_identity.setVisibility(View.VISIBLE);
            // With no project, the prompt depends on the user flag: tag 2 when the flag is set,
            // otherwise tag 3. The tag 3 case also replaces the project text with a fixed label
            // and colour and hides the switch arrow.
            if (UserManager.getInstance().isStartUPValue()) {
                tv_complete_or_identity_intro.setText("您当前没有项目，去创建或认领");
                tv_complete_or_identity.setText("添加项目");
                tv_complete_or_identity.setTag(2);
            } else {
                tv_complete_or_identity_intro.setText("完成创业者认证，获得更多曝光");
                tv_complete_or_identity.setText("去认证");
                tv_complete_or_identity.setTag(3);
                tv_cut_project_intro.setText("活跃投资人");
                tv_cut_project_intro.setTextColor(0x99000000);
                iv_cut_project.setVisibility(View.GONE);
                ll_cut_project.setVisibility(View.VISIBLE);
            }
        }
        // Wired last so the listeners use the list, tag and visibility just chosen.
        bindClickListeners(bean);
    }

    public void setOnMiddleViewClickListener(CutViewClickListener listener) {
        this.listener = listener;
    }

    public void setProjectListData(List<MainEntrepreneurProjectBean> projectList) {
        this.projectList = projectList;
    }

    public void setRefreshInvestorVisibility(int visibility) {
        // Does nothing after unbinding, when the field is null.
        if (tv_refresh_investor != null) {
            tv_refresh_investor.setVisibility(visibility);
        }
    }

    public interface CutViewClickListener {
        /**
         * type is the prompt tag 1, 2 or 3; projectId is 0 when there is no current project.
         */
        void onCompleteOrIdentityClick(int type, int projectId);

        void onCutClick();

        void onRefreshInvestor(int projectId);
    }

}
