/*
 * Renders one company contact: a name line optionally prefixed by the position, plus WeChat and
 * phone rows that appear only when the value is non-empty. The copy and call buttons carry their
 * value as the view tag and share the adapter's click listener. One handler can therefore tell
 * which value was tapped.
 */
package com.ixratia.investment.module.project.companycontact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyContactData;
import com.ixratia.investment.utils.CollectionUtils;

public class CompanyContactViewHolder extends BaseLayoutViewHolder<CompanyContactData> {

    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_weixin) TextView tv_weixin;
    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.iv_line) View iv_line;
    @BindView(R.id.container_phone) View container_phone;
    @BindView(R.id.container_weixin) View container_weixin;
    @BindView(R.id.copy_weixin) View copy_weixin;
    @BindView(R.id.copy_phone) View copy_phone;
    @BindView(R.id.tv_call) View tv_call;

    public CompanyContactViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_company_contact, viewGroup, itemClickListener);
    }

    @Override
    public void bind(CompanyContactData data) {
        // A null item returns early and leaves whatever a recycled view last showed.
        if(data == null){
            return;
        }
        // Example: position "Director" and name "Lin" give "Director Lin"; with no position only
        // the name shows.
        if(CollectionUtils.isEmpty(data.position)){
            tv_name.setText(data.name);
        }else{
            tv_name.setText(String.format("%s %s",data.position,data.name));
        }
        // Visibility is set in both branches so a recycled row never keeps another contact's shown
        // or hidden state.
        if(TextUtils.isEmpty(data.weixin)){
            container_weixin.setVisibility(View.GONE);
        }else{
            container_weixin.setVisibility(View.VISIBLE);
            tv_weixin.setText(String.format("微信: %s",data.weixin));
            copy_weixin.setTag(data.weixin);
            // Listeners are attached only when there is a value to act on.
            copy_weixin.setOnClickListener(itemClickListener);
        }
        if(TextUtils.isEmpty(data.phone)){
            tv_phone.setVisibility(View.GONE);
            container_phone.setVisibility(View.GONE);
        }else{
            container_phone.setVisibility(View.VISIBLE);
            tv_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(String.format("手机: %s",data.phone));
            copy_phone.setTag(data.phone);
            copy_phone.setOnClickListener(itemClickListener);
            // The call button gets the same phone tag as the copy button.
            tv_call.setTag(data.phone);
            tv_call.setOnClickListener(itemClickListener);
        }
        // The divider follows CollectionUtils.isOneEmpty over phone and WeChat: hidden when it
        // returns true, shown otherwise.
        if(CollectionUtils.isOneEmpty(data.phone,data.weixin)){
            iv_line.setVisibility(View.GONE);
        }else{
            iv_line.setVisibility(View.VISIBLE);
        }
    }

}
