/*
 * Renders an industry map as a list that mixes title rows (type 0) and tag rows (type 1), each
 * with its own layout registered in the constructor. convert fills in the name and project count
 * for each row and shows empty text wherever a value is missing.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.IndustryMapThirdBean;
import com.ixratia.investment.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndustryAtlasTagAdapter extends BaseMultiItemQuickAdapter<IndustryMapThirdBean, BaseViewHolder> {

    private Context context;

    public IndustryAtlasTagAdapter(Context context,List<IndustryMapThirdBean> data){
        super(data);
        // Beans are expected to report type 0 or 1, since these are the only layouts registered.
        addItemType(0,R.layout.item_industry_atlas_title);
        addItemType(1, R.layout.item_industry_atlas_tag);
        this.context = context;
    }




    @Override
    protected void convert(BaseViewHolder helper, IndustryMapThirdBean item) {
        int type = helper.getItemViewType();
        switch (type){
            case 0:
                helper.setText(R.id.tv_second_tag_title,TextUtils.isEmpty(item.name)?"":item.name);
                // Title rows format the project count with AppUtils.addComma; tag rows below show
                // it unformatted.
                helper.setText(R.id.tv_second_tag_project,TextUtils.isEmpty(item.project_num)? "":AppUtils.addComma(item.project_num));
                break;
            case 1:
                String name = item.name;
                // Names longer than five characters keep their first four plus an ellipsis: a
                // six-character name shows as four characters and "…", while a five-character name
                // stays whole.
                if(!TextUtils.isEmpty(name) && name.length()>5){
                    name = name.substring(0, 4) +"…";

                }

                // The emptiness check uses the original name, so a null or empty name shows as
                // empty text.
                helper.setText(R.id.tv_third_tag_title,TextUtils.isEmpty(item.name)?"":name);
                helper.setText(R.id.tv_third_tag_project,TextUtils.isEmpty(item.project_num)? "":item.project_num);
                break;
        }

    }
}
