/*
 * Fills one row of a list of correction records from a CorrectListBean, showing a logo avatar, the
 * name, a brief, a status label, a description line, the record id and the creation time. The base
 * holder inflates the row layout and keeps the click listener. CorrectItemViewHolder_ViewBinding
 * assigns the annotated view fields.
 */
package com.ixratia.investment.module.correction.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CorrectListBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.DateRangeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class CorrectItemViewHolder extends BaseLayoutViewHolder<CorrectListBean> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_correct_description)
    TextView tvCorrectDescription;
    @BindView(R.id.tv_correct_id)
    TextView tvCorrectId;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public CorrectItemViewHolder(Context context, ViewGroup parent, View.OnClickListener mListener) {
        super(context, R.layout.correct_item_view_holder, parent, mListener);
    }

    @Override
    public void bind(CorrectListBean data) {
        // A null bean leaves every view as it was, so a reused row keeps whatever the previous
        // bind set.
        if (data != null) {
            // The absolute value is passed only to the avatar, so ids 7 and -7 give it the same
            // number.
            int id = Math.abs(data.getId());
            ivLogo.setAvatar(data.getLogo(),data.getName(),id,false);
            tvName.setText(data.getName());
            // Maps a null or empty brief to "" so the row shows an empty brief.
            String brief = TextUtils.isEmpty(data.getBrief()) ? "" : data.getBrief();
            tvBrief.setText(brief);
            tvState.setText(AppUtils.getCorrectState(data.getServiceStatus()));
            // 纠错位置(corrected location)
            String correctDes = "【" + data.getName() + "】";
            if (!TextUtils.isEmpty(data.getRedressLocation())) {
                // With name "Acme" and location "Logo" the text is 【Acme】-“Logo”; with no location
                // it stays 【Acme】.
                correctDes = correctDes + "-“" + data.getRedressLocation() + "”";
            }
            tvCorrectDescription.setText(correctDes);
            // The label uses the raw id, not the absolute value passed to the avatar.
            String correctId = "纠错ID: " + data.getId();
            tvCorrectId.setText(correctId);
            String time = DateRangeUtils.transformToDate(data.getCreatedAt(), null);
            tvTime.setText(time);
        }
    }

}
