/*
 * Row in a keyword suggestion list. bind shows a suggested company's name with the first
 * occurrence of the current keyword colored, along with the avatar, brief and a full-name line.
 * The keyword is per-holder state set through setKeyWord, and it must be set before bind, because
 * bind searches the name for it.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SuggestCompanyData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class KeyItemHolder extends BaseLayoutViewHolder<SuggestCompanyData> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    /**
     * Read on every bind, and only its first match in the name is highlighted.
     */
    private String keyWord;

    public KeyItemHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_automated_keyword, parent);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void bind(SuggestCompanyData itemData) {
        if (itemData == null) {
            return;
        }
        String name = itemData.name;
        // Worked example: the name "Acme Robotics" with the keyword "Robo" gives index 5, so the
        // colored span covers characters 5 to 9. An empty keyword gives index 0 and a zero-length
        // span, which colors nothing.
        int index = name.indexOf(keyWord);
        if (index == -1) {
            tvName.setText(name);
        } else {
            SpannableString spannableString = new SpannableString(name);
            spannableString.setSpan(new ForegroundColorSpan(ViewUtils.getColor(R.color.color_3e74ca)), index, index + keyWord.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvName.setText(spannableString);
        }
        // The first avatar argument is 1 when a logo string is present and 0 when it is null or
        // empty. The company id goes through AppUtils.toInt.
        ivAvatar.setAvatar(!TextUtils.isEmpty(itemData.logo) ? 1 : 0, itemData.logo, itemData.name, AppUtils.toInt(itemData.cid), false, true);
        tvBrief.setText(itemData.brief);
        // The line reads 公司全称： (full company name) followed by the full name, or the placeholder
        // 暂无 (none) when the name is null or empty.
        String s = "公司全称：" + (TextUtils.isEmpty(itemData.fullName) ? "暂无" : itemData.fullName);
        tvCompanyName.setText(s);
    }
}
