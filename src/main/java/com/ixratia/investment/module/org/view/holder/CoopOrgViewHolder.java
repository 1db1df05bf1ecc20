/*
 * Binds one cooperating-organization record to a list row. It shows the avatar and name from the
 * first shortName entry, the type, the cooperation count and the phase, plus a comma-joined list
 * of industry names. The record is set as the root view's tag for the shared click listener.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTOrgTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class CoopOrgViewHolder extends BaseLayoutViewHolder<JTOrgTableData> {

    @BindView(R.id.logo_cooperate_org)
    CompanyAvatar mLogo;

    @BindView(R.id.tv_cooperate_org_title)
    TextView tvCompanyName;

    @BindView(R.id.tv_cooperate_org_brief)
    TextView tvType;
    @BindView(R.id.tv_cooperate_org_num)
    TextView tvTimes;
    @BindView(R.id.tv_cooperate_org_turn)
    TextView tvTurn;
    @BindView(R.id.tv_cooperate_org_filed)
    TextView tvField;

    @BindView(R.id.root_coop_org)
    ConstraintLayout coopOrgItemRoot;

    public CoopOrgViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_cooperate_organization_layout, parent, clickListener);
    }

    @Override
    public void bind(JTOrgTableData data) {
        if (data == null) {
            return;
        }
        // Name and id both come from shortName.get(0), so shortName must hold at least one entry.
        // The id string is turned into an int through AppUtils.toInt.
        mLogo.setAvatar(false, 1, data.logo_string, data.shortName.get(0).name, AppUtils.toInt(data.shortName.get(0).id), false, 0, false);

        tvCompanyName.setText(data.shortName.get(0).name);
        tvType.setText(String.valueOf(data.type));
        tvTimes.setText(data.coop_times);
        tvTurn.setText(data.coop_phase);

        // Joins the industry names with commas and no trailing comma: [A, B, C] gives "A,B,C", [A]
        // gives "A", and a null or empty list gives "".
        List<JTInfoBean> coop_industry = data.coop_industry1;
        StringBuilder sb = new StringBuilder();
        if (coop_industry != null) {
            for (int i = 0; i < coop_industry.size(); i++) {
                if (coop_industry.size() > 1) {
                    if (i == (coop_industry.size() - 1)) {
                        sb.append(coop_industry.get(i).name);
                    } else {
                        sb.append(coop_industry.get(i).name).append(",");
                    }
                } else {
                    sb.append(coop_industry.get(i).name);
                }
            }
        }

        tvField.setText(sb.toString());

        // The tag lets the click listener read the JTOrgTableData behind the tapped row.
        coopOrgItemRoot.setTag(data);
        coopOrgItemRoot.setOnClickListener(itemClickListener);
    }
}
