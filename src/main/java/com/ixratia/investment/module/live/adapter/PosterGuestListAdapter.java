/*
 * Binds each guest's name and an "entity | position" line into item_poster_guest rows. The dot
 * view appears only when an entity name is present.
 */
package com.ixratia.investment.module.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PosterGuestListAdapter extends BaseQuickAdapter<SendMessageUserVo, BaseViewHolder> {

    public PosterGuestListAdapter(List<SendMessageUserVo> datas) {
        super(R.layout.item_poster_guest, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendMessageUserVo item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        View view_point_org = helper.getView(R.id.view_point_org);
        TextView tv_entity_name = helper.getView(R.id.tv_entity_name);
        tv_name.setText(item.name);

        // With no entity name, the line is blanked and the dot is made INVISIBLE rather than GONE,
        // so it still takes up its space.
        if (TextUtils.isEmpty(item.entityName)) {
            tv_entity_name.setText("");
            view_point_org.setVisibility(View.INVISIBLE);
        } else {
            view_point_org.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.position)) {
                // A missing position shows a dash, e.g. entity "Acme" gives "Acme |  - " with two
                // spaces before the dash.
                tv_entity_name.setText(item.entityName + " | " + " - ");
            } else {
                tv_entity_name.setText(item.entityName + " | " + item.position);
            }
        }
    }
}
