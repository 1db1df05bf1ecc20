/*
 * Renders one entry of a project-set list, which is either a project (company logo, name, tags,
 * brief) or a plain resource (resource icon, resource name), plus a play/stop button. The
 * constructor fixes showPlayButton for the holder's lifetime. bind sets the button's visibility,
 * look and label from the bean, then switches visibility, margins and description styling between
 * the two kinds of entry. The button and the row root both carry the bean as their tag and share
 * the click listener inherited from the base class, so one listener can recover the bean from the
 * clicked view.
 */
package com.ixratia.investment.module.live.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSetListViewHolder extends BaseLayoutViewHolder<ProjectSetResourceBean> {

    @BindView(R.id.project_set_item_root_view)
    LinearLayout project_set_item_root_view;
    @BindView(R.id.iv_logo)
    CompanyAvatar iv_logo;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_project_set_bp)
    TextView tv_project_set_bp;
    @BindView(R.id.tv_project_describe)
    TextView tv_project_describe;
    @BindView(R.id.tv_project_belong)
    TextView tv_project_belong;
    @BindView(R.id.ll_play_or_stop)
    LinearLayout ll_play_or_stop;
    @BindView(R.id.tv_play_or_stop)
    TextView tv_play_or_stop;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.iv_resource_logo)
    ImageView iv_resource_logo;
    @BindView(R.id.line_divider)
    View line_divider;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;

    /**
     * When this is false the play/stop button is never shown, whatever the bean says.
     */
    private boolean showPlayButton;

    public ProjectSetListViewHolder(Context context, ViewGroup parent, View.OnClickListener mOnClickListener, boolean showPlayButton) {
        super(context, R.layout.item_project_set_layout, parent, mOnClickListener);
        this.showPlayButton = showPlayButton;
    }

    @Override
    public void bind(final ProjectSetResourceBean bean) {
        if (bean == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // between entries. For example, showPlayButton true with existBP false hides the button
        // but keeps its space.
        tv_play_or_stop.setVisibility(showPlayButton && bean.existBP ? View.VISIBLE : View.INVISIBLE);
        // A playerStatus of 1 gives the stop icon, background and label; any other value,
        // including 0, gives the play style.
        if (bean.playerStatus == 1) {
            ViewUtils.setCompoundDrawLeft(tv_play_or_stop, R.drawable.icon_white_board_project_stop);
            tv_play_or_stop.setBackground(ViewUtils.getDrawable(R.drawable.bg_fa6e6e_r_4));
            tv_play_or_stop.setText("停止播放");
        } else {
            ViewUtils.setCompoundDrawLeft(tv_play_or_stop, R.drawable.icon_white_board_project_play);
            tv_play_or_stop.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_r_4));
            tv_play_or_stop.setText("播放资料");
        }

        iv_logo.setRadius(4);
        iv_logo.setAvatar(bean.companyLogo == null ? "" : bean.companyLogo, bean.companyName);
        // The badge needs both a non-zero companyId and existBP. For example, companyId 0 hides it
        // even when existBP is true.
        tv_project_set_bp.setVisibility(bean.companyId == 0 || !bean.existBP ? View.GONE : View.VISIBLE);
        tv_project_name.setText(bean.companyName);
        // Projects show their brief and other resources their resourceName, in the same TextView.
        tv_project_describe.setText(bean.isProjectResource ? bean.brief : bean.resourceName);
        // The tag is set on both views because either one can be clicked, and the listener needs
        // the bean from whichever view it receives.
        tv_play_or_stop.setTag(bean);
        tv_play_or_stop.setOnClickListener(itemClickListener);
        project_set_item_root_view.setTag(bean);
        project_set_item_root_view.setOnClickListener(itemClickListener);
        // Each branch resets every view the other branch changes (visibility, margins, text colour
        // and size), because a recycled holder may last have shown the other kind of entry.
        if (bean.isProjectResource) {
            //是项目
            iv_logo.setVisibility(View.VISIBLE);
            iv_resource_logo.setVisibility(View.GONE);
            ll_header.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats both null and an empty string as empty, so the tag line is
            // hidden in either case. A tagNames of "AI" would show "#AI".
            if (!TextUtils.isEmpty(bean.tagNames)) {
                tv_project_belong.setText("#" + bean.tagNames);
                tv_project_belong.setVisibility(View.VISIBLE);
            } else {
                tv_project_belong.setVisibility(View.GONE);
            }
            //重置位置
            ViewUtils.setMargins(line_divider, ViewUtils.dp(62), ViewUtils.dp(6), 0, 0, -1, -1);
            ViewUtils.setMargins(rl_header, ViewUtils.dp(12), 0, ViewUtils.dp(15), 0, -1, -1);
            ViewUtils.setMargins(tv_play_or_stop, 0, 0, 0, 0, -1, -1);
            tv_project_describe.setTextColor(ViewUtils.getColor(R.color.color_525975));
            tv_project_describe.setTextSize(12f);
        } else {
            //不是项目
            iv_logo.setVisibility(View.GONE);
            iv_resource_logo.setVisibility(View.VISIBLE);
            ll_header.setVisibility(View.GONE);
            tv_project_belong.setVisibility(View.GONE);
            //重置位置
            ViewUtils.setMargins(line_divider, ViewUtils.dp(62), ViewUtils.dp(15), 0, 0, -1, -1);
            ViewUtils.setMargins(rl_header, ViewUtils.dp(50), 0, ViewUtils.dp(15), 0, -1, -1);
            ViewUtils.setMargins(tv_play_or_stop, 0, 0, 0, ViewUtils.dp(2), -1, -1);
            tv_project_describe.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
            tv_project_describe.setTextSize(16f);
        }
    }
}
