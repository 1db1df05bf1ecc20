/*
 * Lists highlight moments, each with a time and a text, styled for a landscape or portrait screen
 * chosen once at construction. The root view of every row is registered for child clicks, so taps
 * reach the adapter's item child click listener.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WonderfulExpressAdapter extends BaseQuickAdapter<SendMessageUserVo,BaseViewHolder> {
    private String displayMode ;
    public WonderfulExpressAdapter(Context context, List<SendMessageUserVo> data,String displayMode) {
        super(R.layout.item_wonderful_express_layout, data);
        this.displayMode = displayMode ;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SendMessageUserVo item) {
        if(item == null) return;
        TextView tvSpeakTime = helper.getView(R.id.tv_speak_time);
        // "landscape" gives white text and a 58dp left margin, and "portrait" gives darker colours
        // and 20dp. Any other mode leaves the colours and margin as the layout or an earlier bind
        // set them.
        if("landscape".equals(displayMode)){
            helper.setTextColor(R.id.tv_speak_time, ViewUtils.getColor(R.color.white_70));
            helper.setTextColor(R.id.tv_speaker, ViewUtils.getColor(R.color.white));
            ViewUtils.setMargins(tvSpeakTime, ViewUtils.dp(58), 0, 0, 0, -1, -1);
        }else if("portrait".equals(displayMode)){
            helper.setTextColor(R.id.tv_speak_time, ViewUtils.getColor(R.color.color_939AB8));
            helper.setTextColor(R.id.tv_speaker, ViewUtils.getColor(R.color.color_2E3242));
            ViewUtils.setMargins(tvSpeakTime, ViewUtils.dp(20), 0, 0, 0, -1, -1);
        }
        helper.setText(R.id.tv_speak_time,item.moment);
        helper.setText(R.id.tv_speaker,item.momentContent);
        helper.addOnClickListener(R.id.wonderful_express_root);
    }

}
