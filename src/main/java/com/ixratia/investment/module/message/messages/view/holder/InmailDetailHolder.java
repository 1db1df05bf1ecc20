/*
 * Binds one in-mail detail row: time, title, body, a company card and an unread marker. The whole
 * row carries the info object as its tag and reports clicks to the shared listener.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InmailDetailInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InmailDetailHolder extends BaseLayoutViewHolder<InmailDetailInfo> {

    @BindView(R.id.tv_time)
    TextView     tvTime;
    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.tv_content)
    TextView     tvContent;
    @BindView(R.id.iv_company)
    CompanyAvatar ivCompany;
    @BindView(R.id.tv_company_name)
    TextView     tvCompanyName;
    @BindView(R.id.tv_company_tag)
    TextView     tvCompanyTag;
    @BindView(R.id.tv_company_brief)
    TextView     tvCompanyBrief;
    @BindView(R.id.rl_company)
    RelativeLayout     rlCompany;
    @BindView(R.id.new_message)
    View         newMessage;

    public InmailDetailHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_inmail_detail, parent, itemClickListener);
    }

    @Override
    public void bind(InmailDetailInfo detailInfo) {
        tvTime.setText(TimeUtils.formatTimeOfMsg(detailInfo.timeStamp));
        tvTitle.setText(detailInfo.title);
        tvContent.setText(detailInfo.content);
        tvCompanyName.setText(detailInfo.companyName);
        tvCompanyTag.setText(detailInfo.industry);
        tvCompanyBrief.setText(detailInfo.brief);
        // The company logo is drawn through `CompanyAvatar`, with `ccid` converted to an int by
        // `AppUtils.toInt`.
        ivCompany.setAvatar(1,detailInfo.logo,detailInfo.companyName, AppUtils.toInt(detailInfo.ccid));
        // Only `isRead == 1` hides the new-message dot. Any other value shows it.
        newMessage.setVisibility(detailInfo.isRead == 1? View.GONE:View.VISIBLE);
        // The tag is set on the item root itself, so the listener gets the same object whichever
        // part of the row is tapped.
        itemView.setTag(detailInfo);
        itemView.setOnClickListener(itemClickListener);
    }
}
