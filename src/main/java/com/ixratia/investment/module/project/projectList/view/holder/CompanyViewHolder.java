/*
 * Fills a company list row from a CompanyDataData item: avatar, financing phase, amount, location,
 * brief, tags, highlight text and name signs. The two constructors choose the click behaviour.
 * With a source string, a tap opens the profile screen with that source. With tagMode set, taps go
 * to the outside listener, with the company ccid as the row tag. bind keeps the item in the public
 * companyData field, which the click lambda reads when the tap happens. The two-argument bind runs
 * bind first and then restyles the top divider.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TextColorUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Deprecated
public class CompanyViewHolder extends BaseLayoutViewHolder<CompanyDataData> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.divider_top)
    View divider_top;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.company_ll)
    View company_ll;
    /**
     * Public and overwritten on each bind; the click handler reads it at tap time, so a rebound
     * row opens the latest company.
     */
    public CompanyDataData companyData;

    @BindView(R.id.container_company_tags)
    NameTagsLinearViewGroup companyTagsLinearLayout;

    private boolean tagMode = false;
    private String source;

    /**
     * tagMode stays false here, so taps open the profile screen with this source.
     */
    public CompanyViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, String source) {
        super(context, R.layout.holder_company, parent, itemClickListener, false);
        this.source = source;
    }

    /**
     * This constructor leaves source null; if tagMode is false, the profile screen is opened with
     * a null source.
     */
    public CompanyViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, boolean tagMode) {
        super(context, R.layout.holder_company, parent, itemClickListener, false);
        this.tagMode = tagMode;
    }

    @Override
    public void bind(CompanyDataData item) {
        if (item == null) {
            return;
        }

        companyData = item;

        // The avatar mode is 1 when a logo string is present and 0 otherwise; the last flag is
        // true only when funding equals 2.
        iv_avatar.setAvatar(!TextUtils.isEmpty(companyData.logo) ? 1 : 0, companyData.logo, companyData.name, AppUtils.toInt(companyData.ccid), companyData.funding == 2);

        // An empty phase, amount or address each shows the fallback text 未提供 instead of a blank
        // field.
        tv_phase.setText(TextUtils.isEmpty(companyData.finance_phase) ? "未提供" : companyData.finance_phase);
        tv_money.setText(TextUtils.isEmpty(companyData.invest) ? "未提供" : companyData.invest);
        tv_location.setText(!TextUtils.isEmpty(companyData.address) ? companyData.address : "未提供");

        companyTagsLinearLayout.setListSigns(companyData.isRead, companyData.name, companyData.signs, false);


        // Read-state colours and the hot icon are set only when a listener exists; without one
        // these views are left untouched.
        if (itemClickListener != null) {
            TextColorUtils.setTextColor(tv_hot, companyData.isRead, ResourceUtils.getColor(R.color.color_f8627e));
            TextColorUtils.setTextColor(tv_description, companyData.isRead);
            TextColorUtils.setTextColor(tv_tag, companyData.isRead);
            ResourceUtils.setCompoundDrawLeft(tv_hot, companyData.isRead ? R.drawable.profile_icon_light : R.drawable.selected_list_icon_light);
        }

        tv_description.setText(companyData.brief);
        if (TextUtils.isEmpty(companyData.tags)) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(companyData.tags);
        }

        if (TextUtils.isEmpty(companyData.advantage)) {
            tv_hot.setVisibility(View.GONE);
        } else {
            tv_hot.setVisibility(View.VISIBLE);
            tv_hot.setText(companyData.advantage);
        }

        // The info row is hidden when CollectionUtils.isAllEmpty reports all three strings empty.
        // The bottom divider then becomes INVISIBLE, keeping its space, rather than GONE.
        company_ll.setVisibility(CollectionUtils.isAllEmpty(companyData.finance_phase, companyData.invest, companyData.address) ? View.GONE : View.VISIBLE);
        divider.setVisibility(company_ll.getVisibility() == View.GONE ? View.INVISIBLE : View.VISIBLE);
        // tagMode 时点击交给外部监听处理，itemView 的 tag 为公司 ccid
        if (tagMode) {
            itemView.setTag(companyData.ccid);
            itemView.setOnClickListener(itemClickListener);
        } else {
            // The profile screen always opens. The outside listener is called only for unread
            // companies, with the holder itself set as the view tag.
            itemView.setOnClickListener(v -> {
                context.startActivity(CompanyProfileV2Activity.instance(context, companyData.ccid,source));
                if (itemClickListener != null && companyData != null && !companyData.isRead) {
                    v.setTag(CompanyViewHolder.this);
                    itemClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * The normal bind runs first, so the divider settings below override the ones it made.
     */
    public void bind(CompanyDataData item, boolean haveDivider) {
        bind(item);
        if (haveDivider) {
            View dividerTop = ResourceUtils.findById(itemView, R.id.divider_top);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dividerTop.getLayoutParams();
            // Turns the top divider into a 1 px line inset 15 dp on each side with colour e7e7e7,
            // and hides the bottom divider so only one separator shows.
            params.height = 1;
            params.leftMargin = ResourceUtils.dp(15);
            params.rightMargin = ResourceUtils.dp(15);
            dividerTop.setBackgroundResource(R.color.color_e7e7e7);
            dividerTop.setLayoutParams(params);
            divider.setVisibility(View.INVISIBLE);
        }
    }
}
