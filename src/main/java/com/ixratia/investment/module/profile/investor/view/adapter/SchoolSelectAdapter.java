/*
 * Lists SchoolBean search results, each with a logo and a name. A row without a logo falls back to
 * a local degree icon. When a keyword is set, the name is shown through
 * AppUtils.formatSearchString instead of as plain text. Each row view is tagged with its bean, so
 * click handlers can get the school back from the view.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.SchoolBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SchoolSelectAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

    /**
     * Current search keyword. When it is empty, names are shown as plain text.
     */
    private String keyWord;

    public SchoolSelectAdapter(Context mContext, List<SchoolBean> list) {
        super(R.layout.item_school_select, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SchoolBean item) {
        if (item == null) {
            return;
        }

        CompanyAvatar companyAvatar = helper.getView(R.id.iv_select);

        // An empty logo URL gives the bundled degree icon, shown with an 8dp value from
        // ResourceUtils.dp.
        if (TextUtils.isEmpty(item.schoolLogo)) {
            companyAvatar.setAvatar(R.drawable.icon_degree, ResourceUtils.dp(8));
        } else {
            // Passes the logo URL, the name and the id converted with AppUtils.toInt to the avatar
            // widget.
            companyAvatar.setAvatar(false, 1, item.schoolLogo, item.name, AppUtils.toInt(item.id), false, 0, false);
        }

        if (!TextUtils.isEmpty(keyWord)) {
            TextView view = helper.getView(R.id.tv_name);
            AppUtils.formatSearchString(view, item.name, keyWord);
        } else {
            helper.setText(R.id.tv_name, item.name);
        }


        // Handlers read the SchoolBean back with getTag.
        helper.itemView.setTag(item);

    }

    /**
     * Changing the keyword redraws every row so that the name text is formatted again for the new
     * keyword.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        notifyDataSetChanged();
    }
}
