/*
 * Fills a section with up to six tappable tiles, one per OrgDictHot entry, plus a tappable footer
 * label. The constructor hides tvBottom and sets the section heading, and relies on the superclass
 * constructor having bound the @BindView fields, since they are used right after it. bind inflates
 * one tile layout per entry and writes the name, project count and rank change into it. It then
 * attaches the shared click listener, with the entry as the view tag. Tiles are built only on the
 * first non-empty bind; later binds leave them untouched.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgDictHot;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.TagsView;
import com.dd.ShadowLayout;

import java.util.List;

public class HotOrgViewHolder extends BaseLayoutViewHolder<List<OrgDictHot>> {

    @BindView(R.id.tagsView)
    TagsView tagsView;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.more_hot_tag)
    TextView tvMore;
    @BindView(R.id.tv_hot_text)
    TextView tv_hot_text;

    public HotOrgViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_hot_industry, parent, itemClickListener, false);
        tvBottom.setVisibility(View.GONE);
        tv_hot_text.setText("近期热门机构");
    }

    @Override
    public void bind(List<OrgDictHot> hot) {
        // Null or empty lists leave the section as it is, including tvMore without a listener.
        if (null == hot || hot.size() == 0) {
            return;
        }
        // Existing children mean the tiles were already built, so a later call with other data
        // neither rebuilds nor refreshes them.
        if (tagsView.getChildCount() != 0) {
            return;
        }
        // Three tiles per row across the screen less 20dp; for example, a 1080-px screen where
        // dp(20) is 60 gives (1080 - 60) / 3 = 340 px per tile.
        int width = (AppUtils.getScreenWidth(context) - ViewUtils.dp(20)) / 3;
        // One params object is shared by every tile, so changing it changes all of them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        int i = 0;
        for (OrgDictHot data : hot) {
            // Caps the section at six tiles; entries after the sixth are ignored.
            if (i == 6) {
                break;
            }
            View view = ViewUtils.inflate(context, R.layout.view_industry_number);

            ShadowLayout shadowLayout = (ShadowLayout) view.findViewById(R.id.shadowLayout);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
            TextView tv_hot = (TextView) view.findViewById(R.id.tv_hot);
            TextView tv_hot_value = (TextView) view.findViewById(R.id.tv_hot_value);

            tv_name.setText(data.name);
            tv_value.setText(String.format("共%d个项目", data.projectCount));
            tv_hot.setText("排名");
            // rankIncrement picks text, icon and colour together: 0 shows "--" in grey with no
            // icon, +2 shows "2" with the red up icon, and -3 shows "3" with the green down icon,
            // so the sign lives only in the icon and colour.
            tv_hot_value.setText((data.rankIncrement == 0) ? "--" : ("" + Math.abs(data.rankIncrement)));
            int type = data.rankIncrement > 0 ? R.drawable.icon_up_red : (data.rankIncrement < 0 ? R.drawable.icon_down_green : 0);
            ViewUtils.setCompoundDrawLeft(tv_hot_value, type);
            int color = data.rankIncrement == 0 ? R.color.color_B3C0CE : (data.rankIncrement > 0 ? R.color.color_F7647F : R.color.color_47C055);
            tv_hot.setTextColor(ContextCompat.getColor(context, color));
            tv_hot_value.setTextColor(ContextCompat.getColor(context, color));

            shadowLayout.setLayoutParams(layoutParams);

            view.setOnClickListener(itemClickListener);
            // The tag carries the OrgDictHot so the shared listener can tell which tile was
            // tapped.
            view.setTag(data);
            tagsView.addView(view);
            i++;
        }
        // tvMore is tagged with the integer 4 rather than a data object, and it shares the tiles'
        // listener.
        tvMore.setTag(4);
        tvMore.setOnClickListener(itemClickListener);
    }
}
