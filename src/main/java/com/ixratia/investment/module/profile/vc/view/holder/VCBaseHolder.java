/*
 * Renders a VC profile header from an OrgDictData: avatar, name with a parenthesized English
 * abbreviation, website link, managed capital, and WeChat id with a copy link. It passes no
 * listener to the base class. Instead it keeps its own clickListener and attaches it to the
 * website and copy views, whose tags hold the website or the WeChat id. The avatar uses the
 * companyId given at construction rather than an id from the data. Two getters let the caller
 * reach the header image and its container.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

public class VCBaseHolder extends BaseLayoutViewHolder<OrgDictData> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.tv_web_url)
    TextView tv_web_url;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_manageCapitalCn)
    TextView tv_manageCapitalCn;

    @BindView(R.id.fl_layout)
    CustomLayout flLayout;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.header_img)
    ImageView header_img;
    @BindView(R.id.header_content_rl)
    RelativeLayout header_content_rl;

    /**
     * Company id fixed at construction and passed to the avatar on every bind.
     */
    private int companyId;

    /**
     * Kept here rather than passed to the super constructor; bind attaches it to the URL and copy
     * views.
     */
    private View.OnClickListener clickListener;

    public VCBaseHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener, int companyId) {
        super(context, R.layout.holder_vc_profile_header, parent);
        this.companyId = companyId;
        this.clickListener = onClickListener;
    }

    /**
     * Exposes the header image and its container to the owner. bind itself never touches either.
     */
    public ImageView getHeader_img() {
        return header_img;
    }

    public RelativeLayout getHeader_content_rl() {
        return header_content_rl;
    }

    @Override
    public void bind(OrgDictData data) {
        // A null bean leaves every view as it was. The avatar gets type 0 when the logo is empty
        // and type 1 otherwise.
        if (data == null) return;
        //设置头像
        ivAvatar.setAvatar(TextUtils.isEmpty(data.logo) ? 0 : 1, data.logo, data.nameAbbr, AppUtils.toInt(companyId), false);
        //设置姓名
        AppUtils.formatBigOrLittleSize(tvName, data.nameAbbr, TextUtils.isEmpty(data.enNameAbbr) ? "" : "(" + data.enNameAbbr + ")", context);
        //设置官网
        tvWeb.setVisibility(TextUtils.isEmpty(data.website) ? View.GONE : View.VISIBLE);
        //设置官网网址
        tv_web_url.setVisibility(TextUtils.isEmpty(data.website) ? View.GONE : View.VISIBLE);
        // Text, underline, listener and tag are set even when the website is empty; in that case
        // the views are simply hidden.
        tv_web_url.setText(data.website);
        // setFlags adds underline to the existing paint flag set.
        tv_web_url.getPaint().setFlags(tv_web_url.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_web_url.setOnClickListener(clickListener);
        // The tag carries the raw website for the click handler.
        tv_web_url.setTag(data.website);
        //设置机构管理资金总量
        if (TextUtils.isEmpty(data.manageCapital)) tv_manageCapitalCn.setVisibility(View.GONE);
        else {
            tv_manageCapitalCn.setVisibility(View.VISIBLE);
            // Prefixes a fixed label to the raw capital text.
            String manageCapital = "机构管理资本总量：";
            manageCapital += data.manageCapital;

            tv_manageCapitalCn.setText(manageCapital);
        }
        //微信
        if (TextUtils.isEmpty(data.weixin)) {
            tv_weixin.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
        } else {
            tv_weixin.setVisibility(View.VISIBLE);
            tvCopy.setVisibility(View.VISIBLE);
            tv_weixin.setText("微信号：" + data.weixin);
            tvCopy.getPaint().setFlags(tvCopy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvCopy.setOnClickListener(clickListener);
            // The tag keeps the bare WeChat id, without the label prefix shown in tv_weixin, for
            // the copy handler.
            tvCopy.setTag(data.weixin);
        }
    }
}
