/*
 * Fills a profile header from one ServiceOrgProfile: the name and avatar always, and the website,
 * type, weixin and weibo rows only when their values are non-empty. The views come from the
 * matching _ViewBinding class, so bind must run after that binding and before unbind. One click
 * listener is attached to the website link and both copy labels, and each of those views carries
 * its raw value in its tag for that listener to read.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

public class ServiceOrgBaseHolder extends BaseLayoutViewHolder<ServiceOrgProfile> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.tv_web_url)
    TextView tvWebUrl;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.fl_layout)
    CustomLayout flLayout;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.rl_website)
    RelativeLayout rlWebsite;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_copy_weibo)
    TextView tvCopyWeibo;
    @BindView(R.id.fl_layout_weibo)
    CustomLayout flLayoutWeibo;
    @BindView(R.id.header_content_rl)
    RelativeLayout headerContentRl;
    /**
     * Shared by the website link and both copy labels; kept here because bind attaches it again on
     * every call.
     */
    private View.OnClickListener clickListener;

    public ServiceOrgBaseHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_service_org_profile_header, parent);
        this.clickListener = clickListener;
    }

    @Override
    public void bind(ServiceOrgProfile item) {
        // A null item returns early, so the views keep whatever an earlier bind put into them.
        if (null == item) {
            return;
        }
        tvName.setText(item.getName());
        // The first argument is 1 when the logo is non-empty and 0 when it is empty or null, since
        // TextUtils.isEmpty treats both alike.
        ivAvatar.setAvatar(!TextUtils.isEmpty(item.getLogo()) ? 1 : 0, item.getLogo(),
                item.getName(), AppUtils.toInt(item.getOrgid()), false);
        rlWebsite.setVisibility(TextUtils.isEmpty(item.getWebsite()) ? View.GONE : View.VISIBLE);
        tvWebUrl.setVisibility(TextUtils.isEmpty(item.getWebsite()) ? View.GONE : View.VISIBLE);
        tvWebUrl.setText(item.getWebsite());
        // OR-ing the underline flag into the current flags keeps the other paint flags, and doing
        // it again on later binds changes nothing.
        tvWebUrl.getPaint().setFlags(tvWebUrl.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvWebUrl.setOnClickListener(clickListener);
        tvWebUrl.setTag(item.getWebsite());
        tvPosition.setVisibility(TextUtils.isEmpty(item.getType()) ? View.GONE : View.VISIBLE);
        // The text is set even while the view is hidden; a type of "Fund" is shown as "   |
        // Fund".
        tvPosition.setText("   |   " + item.getType());
        // The label, its copy link and the surrounding layout are always hidden or shown together,
        // so a recycled holder does not keep this row from an earlier item.
        if (TextUtils.isEmpty(item.getWeixin())) {
            tvWeixin.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
            flLayout.setVisibility(View.GONE);
        } else {
            flLayout.setVisibility(View.VISIBLE);
            tvWeixin.setVisibility(View.VISIBLE);
            tvCopy.setVisibility(View.VISIBLE);
            tvWeixin.setText("官方微信：" + item.getWeixin());
            tvCopy.getPaint().setFlags(tvCopy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvCopy.setOnClickListener(clickListener);
            tvCopy.setTag(item.getWeixin());
        }
        if (TextUtils.isEmpty(item.getWeibo())) {
            tvWeibo.setVisibility(View.GONE);
            tvCopyWeibo.setVisibility(View.GONE);
            flLayoutWeibo.setVisibility(View.GONE);
        } else {
            flLayoutWeibo.setVisibility(View.VISIBLE);
            tvWeibo.setVisibility(View.VISIBLE);
            tvCopyWeibo.setVisibility(View.VISIBLE);
            tvWeibo.setText("官方微博：" + item.getWeibo());
            tvCopyWeibo.getPaint().setFlags(tvCopyWeibo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvCopyWeibo.setOnClickListener(clickListener);
            tvCopyWeibo.setTag(item.getWeibo());
        }
    }
}
