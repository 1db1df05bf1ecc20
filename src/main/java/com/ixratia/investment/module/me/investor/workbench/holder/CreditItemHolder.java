/*
 * Shows one identity-verification record. bind formats the submit time and maps the identity code
 * to a label, then branches on the audit status string to pick the icon, status text, content and
 * which optional views appear. A passed review turns the content into tappable phrases through the
 * inner Clickable span, which opens the fund list, a web page or the user's projects. Failed
 * reviews show a reset button tagged with the identity code and wired to the listener given to the
 * constructor.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.StatusBean;
import com.ixratia.investment.module.market.view.FundFragment;
import com.ixratia.investment.module.me.investor.MineCreditHistoryActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.DateRangeUtils;
import com.ixratia.investment.widget.KrShapeButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CreditItemHolder extends BaseLayoutViewHolder<StatusBean> {

    /** 认证身份 */
    @BindView(R.id.tv_audit_identity)
    TextView tvAuditIdentity;
    /** 提交时间 */
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    /** logo */
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /** 审核状态 */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /** 宣言标题 */
    @BindView(R.id.tv_declare)
    TextView tvDeclare;
    /** 主要内容 */
    @BindView(R.id.tv_content)
    TextView tvContent;
    /** 重新认证按钮 */
    @BindView(R.id.btn_reset)
    KrShapeButton btnReset;

    @BindView(R.id.line_divider)
    View lineDivider;

    /**
     * Kept so bind can attach it to the reset button in the failure branches.
     */
    private View.OnClickListener clickListener;

    public CreditItemHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_view_credit_item, parent, listener);
        this.clickListener = listener;
    }

    /**
     * Lets the adapter hide the divider, for example on a list's last row.
     */
    public void setDividerVisible(boolean isVisibly) {
        lineDivider.setVisibility(isVisibly ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(StatusBean dataObj) {
        if (dataObj == null) {
            return;
        }

        // Formats the submit time as hour:minute followed by year/month/day.
        String submitTime = DateRangeUtils.transformToDate(dataObj.getSubmitTime(), "HH:mm yyyy/MM/dd");
        tvSubmitTime.setText(submitTime);

        // The reset button and title line start hidden on each bind because the holder is reused;
        // only the branches that need them show them again.
        Drawable drawable = null;
        btnReset.setVisibility(View.GONE);
        tvDeclare.setVisibility(View.GONE);

        // Identity code 0 maps to the founder label, 1 to investor, and any other value keeps the
        // service-agency label. The chosen label is also reused in the pass title.
        String identity = "服务机构";
        if (dataObj.getIdentify() == 0) {
            identity = "创业者";
        } else if (dataObj.getIdentify() == 1) {
            identity = "投资人";
        }
        tvAuditIdentity.setText(String.valueOf(identity + "认证"));

        // Each check calls equals on a constant, so a null status is safe and, like any unlisted
        // value, falls through to the final rejection branch.
        if ("EMAIL_PENDING".equals(dataObj.getAuditStatus())) {
            // 审核中 email
             drawable = ContextCompat.getDrawable(context, R.drawable.icon_credit_checking);
            tvStatus.setText("审核中");

            String emailStr =  String.format(context.getString(R.string.credit_email_text), dataObj.getEmail());
            tvContent.setText(emailStr);

        } else if ("PENDING".equals(dataObj.getAuditStatus())) {
            // 审核中
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_credit_checking);

            tvStatus.setText("审核中");
            String contentStr = context.getString(R.string.credit_checking_text);
            tvContent.setText(contentStr);

        } else if ("PASS".equals(dataObj.getAuditStatus())) {
            // 审核通过
            tvStatus.setText("审核通过");
            tvDeclare.setVisibility(View.VISIBLE);
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_credit_success);

            String titleStr = String.format(context.getString(R.string.credit_title), identity);
            tvDeclare.setText(titleStr);

            SpannableStringBuilder builder;
            // For founders the span runs from index 7, the space after the colon, to the end of
            // the text. Clickable type 3 opens the projects page. The wording grows only when
            // privilege is 1.
            if (dataObj.getIdentify() == 0) {
                // 创业者
                String text = 1 == dataObj.getPrivilege() ? "上传BP，更新项目部分信息，填写融资计划，申请融资" : "上传BP，更新项目部分信息";

                builder = new SpannableStringBuilder("接下来您可以: " + text);
                builder.setSpan(new Clickable(3), 7, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The color span mirrors Clickable's own color so the text stays blue even where
                // the span's paint is not applied.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_377DCE)), 7, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (1 == dataObj.getIdentify()) {
                // 投资人
                builder = new SpannableStringBuilder("接下来您可以: 查看在募基金、发布募资需求、看研报等");

                // The fixed offsets match this string exactly: [8,14) is the fund-viewing phrase
                // (type 0), [15,21) the fundraising-request phrase (type 1), and [22,25) the
                // report phrase (type 2). Any change to the wording must move these numbers.
                builder.setSpan(new Clickable(0), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new Clickable(1), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new Clickable(2), 22, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                // 服务机构
                builder = new SpannableStringBuilder("接下来您可以: 看研报");
                // Index 8 is the first character after the colon and space, so only the report
                // phrase is tappable.
                builder.setSpan(new Clickable(2), 8, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvContent.setText(builder);
            // Without LinkMovementMethod, ClickableSpan taps are never delivered. Long-click is
            // turned off so pressing a phrase does not start text selection.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setLongClickable(false);

        } else if ("EMAIL_EXPIRED".equals(dataObj.getAuditStatus())) {
            // 未通过 email
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_credit_fail);

            tvStatus.setText("审核未通过");
            tvContent.setText("邮件认证超时，请重新发起身份认证");

            // The reset listener reads the identity code from this tag to know which verification
            // to restart.
            btnReset.setTag(dataObj.getIdentify());
            btnReset.setVisibility(View.VISIBLE);
            btnReset.setOnClickListener(clickListener);

        } else {
            // 未通过 其他
            tvStatus.setText("审核未通过");
            String contentStr = dataObj.getRejectReason();
            tvContent.setText(contentStr);
            btnReset.setTag(dataObj.getIdentify());
            btnReset.setVisibility(View.VISIBLE);
            btnReset.setOnClickListener(clickListener);

            // The rejection title is optional; the title line stays hidden when it is empty.
            if (!TextUtils.isEmpty(dataObj.getRejectTitle())) {
                tvDeclare.setVisibility(View.VISIBLE);
                String declareStr = "驳回理由：" + dataObj.getRejectTitle();
                tvDeclare.setText(declareStr);
            }
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_credit_fail);
        }
        // The icon is set once after the branches, each of which assigns a drawable.
        ivLogo.setImageDrawable(drawable);
    }

    /**
     * Maps a tapped phrase to a destination using the type number given when the span was created.
     */
    private class Clickable extends ClickableSpan {

        private int type;

        public Clickable(int type) {
            this.type = type;
        }

        /**
         * Type 0 opens the fund list and then casts context to MineCreditHistoryActivity to close
         * it, so that type works only when the holder was built with that activity. Type 1 and
         * type 2 open web pages, and any other type opens the user's projects.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View v) {
            if (type == 0) {
                context.startActivity(NoBarContainerActivity.newInstance(context, FundFragment.class.getName()));
                ((MineCreditHistoryActivity) context).closePage();
            } else if (1 == type) {
                context.startActivity(WebViewActivity.getActivityIntent(context, AppConstants.FUND_DESIRED_URL));
            } else if (2 == type) {
                // 研报
                context.startActivity(WebViewActivity.getActivityIntent(context, AppConstants.ASSET_BASE_URL + "m/#/find/industryReportList"));
            } else {
                // 我的项目
                context.startActivity(ContainerActivity.newInstance(context, "我的项目", ProjectStartUpListFragment.class.getName()));
            }
            // Reports the tap manually, since span clicks are not auto-tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

        /**
         * Drops the default link underline and forces the same blue used by the founder's color
         * span.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(context, R.color.color_377DCE));
        }
    }
}
