/*
 * Renders a selectable project row for a payment flow: the project name, a logo avatar, a tick
 * icon when the bean is marked selected, and a line of text chosen by the pay scene fixed at
 * construction. For PAY_LIGHT that line is the project's highlight phrase, with a colored badge
 * derived from lightWordStatus and isActive. For PAY_PROJECT_REFRESH and PAY_TOP it is the brief.
 * The bean is tagged onto the root layout so the shared click listener can identify the project.
 */
package com.ixratia.investment.module.pay.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class PaymentApplyForProjectHolder extends BaseLayoutViewHolder<HighlightProjectBean> {
    /**
     * Set once per holder, this decides in bind which text fills tv_highlight_word.
     */
    private String payScene;

    public PaymentApplyForProjectHolder(Context context, String payScene, ViewGroup parent, View.OnClickListener
            itemListener) {
        super(context, R.layout.item_highlight_project_select, parent, itemListener);
        this.payScene = payScene;
    }

    @BindView(R.id.rl_project_highlight_root)
    RelativeLayout rl_project_highlight_root;
    @BindView(R.id.ca_project_logo)
    CompanyAvatar ca_project_logo;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_highlight_status)
    TextView tv_highlight_status;
    @BindView(R.id.tv_highlight_word)
    TextView tv_highlight_word;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    @Override
    public void bind(HighlightProjectBean bean) {
        if (bean == null) {
            return;
        }
        // The click handler and tag go on the root layout rather than on itemView.
        rl_project_highlight_root.setTag(bean);
        rl_project_highlight_root.setOnClickListener(itemClickListener);
        tv_project_name.setText(bean.name);
        iv_select.setVisibility(bean.selected ? View.VISIBLE : View.GONE);
        // The second argument is 1 when a logo string exists and 0 otherwise; the remaining bean
        // values are passed through as they are.
        ca_project_logo.setAvatar(false, !TextUtils.isEmpty(bean.logo) ? 1 : 0, bean.logo, bean.name, bean.id, false,
                0);
        // For any other scene tv_highlight_word is not written here, and the status badge is only
        // updated under PAY_LIGHT.
        if ("PAY_LIGHT".equals(payScene)) {
            bindLightWord(bean);
        } else if ("PAY_PROJECT_REFRESH".equals(payScene) ||
                "PAY_TOP".equals(payScene)) {
            tv_highlight_word.setText(bean.brief);
        }
    }

    private void bindLightWord(HighlightProjectBean bean) {
        // An empty or null phrase shows placeholder text with faded color, no left icon and a grey
        // 未添加 badge.
        if (TextUtils.isEmpty(bean.lightWord)) {
            // 未添加
            tv_highlight_word.setText("项目未添加一句话亮点");
            // 0x4D000000 is black at alpha 0x4D (about 30%), used for the faded states; 0x99000000
            // is a darker black.
            tv_highlight_word.setTextColor(0x4D000000);
            ViewUtils.setCompoundDrawLeft(tv_highlight_word, 0);
            tv_highlight_status.setText("未添加");
            tv_highlight_status.setTextColor(0x4D000000);
            tv_highlight_status.setBackground(ViewUtils.getDrawable(R.drawable.bg_14000000_r_4));
            tv_highlight_status.setVisibility(View.VISIBLE);
        } else {
            // Only lightWordStatus 0, 1 and 2 are handled. Any other value sets just the phrase
            // text, so its color, icon and badge keep whatever an earlier bind left.
            tv_highlight_word.setText(bean.lightWord);
            // Status 0 uses darker text and an on or off light icon chosen by isActive, and shows
            // the green 生效中 badge only while the project is active.
            if (bean.lightWordStatus == 0) {
                tv_highlight_word.setTextColor(0x99000000);
                ViewUtils.setCompoundDrawLeft(tv_highlight_word, bean.isActive ? R.drawable.icon_light_open_small :
                        R.drawable.icon_light_close_small);
                if (bean.isActive) {
                    tv_highlight_status.setText("生效中");
                    tv_highlight_status.setTextColor(0xFF00B578);
                    tv_highlight_status.setBackground(ViewUtils.getDrawable(R.drawable.bg_1a00b578_r_4));
                    tv_highlight_status.setVisibility(View.VISIBLE);
                } else {
                    tv_highlight_status.setVisibility(View.GONE);
                }
            } else if (bean.lightWordStatus == 1) {
                // 有违规
                tv_highlight_word.setTextColor(0x4D000000);
                ViewUtils.setCompoundDrawLeft(tv_highlight_word, R.drawable.icon_light_warning);
                tv_highlight_status.setText("有违规");
                tv_highlight_status.setTextColor(0xFFFA5151);
                tv_highlight_status.setBackground(ViewUtils.getDrawable(R.drawable.bg_1afa5151_r_4));
                tv_highlight_status.setVisibility(View.VISIBLE);
            } else if (bean.lightWordStatus == 2) {
                // 审核中
                tv_highlight_word.setTextColor(0x4D000000);
                ViewUtils.setCompoundDrawLeft(tv_highlight_word, R.drawable.icon_light_wait);
                tv_highlight_status.setText("审核中");
                tv_highlight_status.setTextColor(0xFFFF8F1F);
                tv_highlight_status.setBackground(ViewUtils.getDrawable(R.drawable.bg_1aff8f1f_r_4));
                tv_highlight_status.setVisibility(View.VISIBLE);
            }
        }
    }
}
