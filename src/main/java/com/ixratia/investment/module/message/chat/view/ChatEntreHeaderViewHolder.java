/*
 * Shows a user card as the header of a chat list: a logo loaded through GlideImageLoader, the
 * name, a brief line and, for one group type, a line of investment cases. The base holder inflates
 * the layout. bind fills the views from a UsercardData. Each branch sets visibility, text and the
 * name's compound drawable explicitly, so nothing from an earlier bind of the same holder lingers.
 */
package com.ixratia.investment.module.message.chat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UsercardData;
import com.ixratia.investment.config.imageloder.GlideImageLoader;

import java.util.Arrays;

public class ChatEntreHeaderViewHolder extends BaseLayoutViewHolder<UsercardData> {

    @BindView(R.id.chat_entre_logo)
    ImageView mLogoImg;
    @BindView(R.id.chat_entre_name)
    TextView mNameTv;
    @BindView(R.id.chat_entre_brief)
    TextView mBriefTv;
    @BindView(R.id.chat_entre_tags)
    TextView mTagsTv;
    @BindView(R.id.chat_entre_ll)
    LinearLayout mContentLl;

    public ChatEntreHeaderViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener listener) {
        super(context, R.layout.item_chat_entre_header, viewGroup, listener);
    }

    @Override
    public void bind(UsercardData data) {
        // A null card returns early and leaves the views as an earlier bind left them.
        if (data == null) return;
        // Stores the card on the content layout so it can be read back from that view with getTag,
        // for example in a click handler.
        mContentLl.setTag(data);
        GlideImageLoader.displayImage(mLogoImg.getContext(), data.logo, mLogoImg);
        mNameTv.setText(data.name);
        if (data.investorType == 10) {
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_invest_y);
            // setCompoundDrawables needs explicit bounds. Using the drawable's minimum size draws
            // the badge at its intrinsic size to the right of the name.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mNameTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            mNameTv.setCompoundDrawables(null, null, null, null);
        }
        // Only groupIdType 2 shows company, position and investment cases. Any other value falls
        // through to the plain brief branch below.
        if (data.groupIdType == 2) {
            // With neither company nor position set, the brief is shown instead, and the view is
            // hidden when the brief is empty too.
            if (TextUtils.isEmpty(data.groupName) && TextUtils.isEmpty(data.position)) {
                mBriefTv.setVisibility(TextUtils.isEmpty(data.brief) ? View.GONE : View.VISIBLE);
                mBriefTv.setText(data.brief);
            } else {
                mBriefTv.setVisibility(View.VISIBLE);
                // Example: groupName "Acme" with a null position gives "Acme ". An empty groupName
                // with position "Partner" gives "Partner".
                String company = TextUtils.isEmpty(data.groupName) ? "" : data.groupName + " ";
                mBriefTv.setText(String.format("%s%s", company, data.position == null ? "" : data.position));
            }
            //机构标签
            if (data.investList != null && data.investList.length > 0) {
                mTagsTv.setVisibility(View.VISIBLE);
                // Example: {"A","B"} becomes "[A, B]" and then "A、 B". The space after each comma
                // is kept, and brackets or commas inside an entry are replaced as well.
                String contents = Arrays.toString(data.investList).replace("[", "").replace("]", "")
                        .replace(",", "、");
                mTagsTv.setText("机构投资案例：" + contents);
            } else {
                mTagsTv.setVisibility(View.GONE);
            }
        } else {
            // Clears any badge set above, so the badge appears only when groupIdType is 2.
            mNameTv.setCompoundDrawables(null, null, null, null);
            mBriefTv.setVisibility(TextUtils.isEmpty(data.brief) ? View.GONE : View.VISIBLE);
            mBriefTv.setText(data.brief);
            mTagsTv.setVisibility(View.GONE);
        }
    }
}
