/*
 * Renders one zone-number entry as a selectable row showing the country name followed by its
 * dialing code in parentheses. The selected entry gets the main color and a visible check icon.
 * The entry is stored as the row's tag, so the shared click listener can read back which entry was
 * tapped.
 */
package com.ixratia.investment.module.login.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ZoneNumberEntity;

/**
 * <p> title:区号holder </p >
 */

public class AreaCodeHolder extends BaseLayoutViewHolder<ZoneNumberEntity> {

    @BindView(R.id.text_area_code)
    TextView areaCodeTxt;

    @BindView(R.id.iv_check)
    ImageView checkImage;
    public AreaCodeHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_area_code, parent, onClickListener);
    }

    @Override
    public void bind(ZoneNumberEntity info) {
        if (info == null) {
            return;
        }
        // The tag has to be set before the listener is attached so a click always finds the
        // current entry, even after the holder is reused for another row.
        itemView.setTag(info);
        itemView.setOnClickListener(itemClickListener);
        // For example, an entry with num 86 shows its country name followed by "(+86)".
        areaCodeTxt.setText(info.getCountry_ch() + "(+"+info.getNum() + ")");
        areaCodeTxt.setTextColor(ContextCompat.getColor(context, info.selected ? R.color.main_color : R.color.color_000000_85));
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection changes.
        checkImage.setVisibility(info.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
