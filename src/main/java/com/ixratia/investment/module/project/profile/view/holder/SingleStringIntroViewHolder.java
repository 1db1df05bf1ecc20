/*
 * Shows one text block under a fixed title in a shared layout. The constructor picks the title
 * from the isProjectIntro flag, and bind only sets the body text.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.ResourceUtils;

public class SingleStringIntroViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.tv_content)
    TextView tv_content;


    public SingleStringIntroViewHolder(Context context, ViewGroup parent, boolean isProjectIntro) {
        super(context, R.layout.holder_invest_advantage, parent);
        // The title view has no bound field, so it is looked up once here, and it never changes
        // when the holder is rebound.
        TextView title = ResourceUtils.findById(itemView,R.id.tv_title);
        if(isProjectIntro) { //类型 项目介绍和投资亮点
            title.setText("项目介绍");
        } else {
            title.setText("投资亮点");
        }
    }



    @Override
    public void bind(String item) {
        tv_content.setText(item);
    }

}
