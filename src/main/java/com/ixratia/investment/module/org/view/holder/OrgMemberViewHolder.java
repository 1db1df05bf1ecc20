/*
 * Fills one organisation member row from a JTTableData: name, position or level, identity label,
 * tagged avatar, chat button and a two-part description with links. Generated binding code fills
 * the @BindView fields before bind runs. bind is called again for each item shown in the row, so
 * every branch sets each view's visibility and tags itself and clears what an earlier item may
 * have left. Clicks on the chat button and on the row go to the listener given to the constructor
 * and carry the member's attach_uid as the view tag. Description text is formatted by AppUtils,
 * and AppUtils.setTextLines then drives the shared ll_more button.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 成员信息
 */
public class OrgMemberViewHolder extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.tv_member_name)
    TextView mName;//成员姓名
    @BindView(R.id.tv_member_position)
    TextView mPosition;//成员部门和职位
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;//机构\人照片
    @BindView(R.id.tv_description)
    TextView tvSummary;//成员描述content_before

    @BindView(R.id.tv_description_after)
    TextView tv_description_after;//成员描述content_after
    @BindView(R.id.fl_description)
    FrameLayout fl_description;//布局content_beforeview
    @BindView(R.id.fl_description_after)
    FrameLayout fl_description_after;//布局content_after view
    @BindView(R.id.ll_more)
    LinearLayout ll_more;//成员描述更多按钮view
    @BindView(R.id.tv_identity)
    TextView tv_identity;//身份标签：管理员，维护者
    @BindView(R.id.tv_chat)
    TextView tv_chat;//聊一下
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(value = R.id.members_item_root_view)
    View members_item_root_view;
    @BindView(value = R.id.tv_communicate)
    TextView tvCommunicate;

    /**
     * One map is reused by every format call in every bind of this holder. It is never cleared
     * here, so anything AppUtils puts into it remains for later rows.
     */
    private Map<String, String> linkParams = new HashMap<>();


    /**
     * Inflates item_org_members. The listener becomes itemClickListener, which the chat and row
     * click handlers call.
     */
    public OrgMemberViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_org_members, parent, listener);
    }

    @Override
    public void bind(JTTableData data) {
        // A null item returns at once and leaves the views as the previous item set them.
        if (data == null) {
            return;
        }
        tvCommunicate.setVisibility(View.GONE);
        mName.setText(data.getUser_name());
        // Level wins over position. With an empty level and position "CFO", the row shows "CFO".
        // With a non-empty level, the level is shown whatever the position is. The divider iv_line
        // is hidden only when both are empty.
        if(TextUtils.isEmpty(data.getLevel())){
            if(TextUtils.isEmpty(data.getPosition())){
                iv_line.setVisibility(View.GONE);
                mPosition.setVisibility(View.GONE);
            }else{
                iv_line.setVisibility(View.VISIBLE);
                mPosition.setVisibility(View.VISIBLE);
                mPosition.setText(data.getPosition());
            }
        }else{
            iv_line.setVisibility(View.VISIBLE);
            mPosition.setVisibility(View.VISIBLE);
            mPosition.setText(data.getLevel());
        }
        fl_description.setVisibility(View.VISIBLE);
        fl_description_after.setVisibility(View.VISIBLE);
        // Identity "1" shows 管理员 and "2" shows 维护者. Any other value, including null, hides the
        // label. equals is called on the literal, so a null value cannot throw.
        if ("1".equals(data.entrepreneur_identity)) {
            tv_identity.setVisibility(View.VISIBLE);
            tv_identity.setText("管理员");
        } else if ("2".equals(data.entrepreneur_identity)) {
            tv_identity.setText("维护者");
            tv_identity.setVisibility(View.VISIBLE);
        } else {
            tv_identity.setVisibility(View.GONE);
        }

        // Each flag becomes a tag or an empty string, so identityTags always has three entries. inv_type and
        // is_entrepreneur are independent, so two tags can be set together.
        String serviceOrgTag = "1".equals(data.inv_type) ? "OTHER_SERVICE_ORG" : "";//服务机构
        String angelInvestorTag = "2".equals(data.inv_type) ? "PERSONAL_INVESTOR" : "";//天使投资人
        String startUpTag = "1".equals(data.is_entrepreneur) ? "START_UP" : "";//创业者
        String[] identityTags = {serviceOrgTag, angelInvestorTag, startUpTag};
        // A missing avatar object passes an empty image path. The avatar also gets the name and
        // the three tags, so it can fall back to default_logo_head.
        ivLogo.setAvatar((data.avatar==null) ? "":data.avatar.imagePath, String.valueOf(data.user_name), identityTags, R.drawable.default_logo_head);
        ivLogo.setTextSize(16);

        // Only entrepreneurs get a chat button and a clickable row. If the current user is a
        // service organisation, the button is hidden again, but the row stays clickable.
        if (!startUpTag.isEmpty()) {
            tv_chat.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().isServiceOrgValue()){
                tv_chat.setVisibility(View.GONE);
            }
            // The click handlers read attach_uid from the view tag, so the same listener can tell
            // members apart.
            tv_chat.setTag(data.attach_uid);
            tv_chat.setOnClickListener(v -> {
                itemClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            members_item_root_view.setTag(data.attach_uid);//成员信息root
            members_item_root_view.setOnClickListener(v -> {
                itemClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // The tags are cleared so that a reused row cannot carry the uid of the member it
            // showed before.
            members_item_root_view.setTag(null);
            tv_chat.setTag(null);
            tv_chat.setVisibility(View.GONE);
        }

        //处理成员描述
        if (!TextUtils.isEmpty(data.description)) {
            // Text with neither marker is shown whole through formatTitle in tvSummary, and the
            // after view is emptied and hidden.
            if(!data.description.contains("content_before") && !data.description.contains("content_after")){
                tvSummary.setVisibility(View.VISIBLE);
                tvSummary.setText(AppUtils.formatTitle(context, data.description, linkParams));
                tv_description_after.setText("");
                tv_description_after.setVisibility(View.GONE);
            }else {
                // The before and after parts are checked separately, so a description may fill one
                // view, both views, or neither.
                if(data.description.contains("content_before")){
                    //处理 content_before
                    tvSummary.setVisibility(View.VISIBLE);
                    tvSummary.setText(AppUtils.formatContentBefore(context, data.description, linkParams));
                }else{
                    tvSummary.setText("");
                    tvSummary.setVisibility(View.GONE);
                    // Without a before part, the expand button is hidden here. The setTextLines
                    // calls below can still change it.
                    ll_more.setVisibility(View.GONE);
                }

                if(data.description.contains("content_after")){
                    //处理 content_after
                    tv_description_after.setVisibility(View.VISIBLE);
                    tv_description_after.setText(AppUtils.formatContentAfter(context, data.description, linkParams));
                }else{
                    tv_description_after.setText("");
                    tv_description_after.setVisibility(View.GONE);
                }
            }

            // LinkMovementMethod makes the link spans from the formatters respond to taps.
            tvSummary.setMovementMethod(LinkMovementMethod.getInstance());
            tv_description_after.setMovementMethod(LinkMovementMethod.getInstance());
            tv_description_after.setLongClickable(false);
            //处理全文展开功能--显示描述
            AppUtils.setTextLines(context, tvSummary, ll_more, data, false);
            AppUtils.setTextLines(context, tv_description_after, ll_more, data, true);
        } else {
            // An empty or null description hides both text views and the expand button.
            tvSummary.setVisibility(View.GONE);
            tv_description_after.setVisibility(View.GONE);
            ll_more.setVisibility(View.GONE);
        }

    }
}
