/*
 * Fills one project-set row. The logo is loaded centre-cropped into a plain ImageView, the name is
 * shortened around keyWord and highlighted in the title, and the brief line is built from the
 * project and view counts. The whole data object serves as the click tag.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.config.imageloder.ImageLoader;
import com.ixratia.investment.utils.ClickUtils;

public class ProjectSetHolder extends BaseViewHolder<SearchProSetInfo> {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    public String keyWord;

    public ProjectSetHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_search_project_set, parent, clickListener);
    }

    @Override
    public void bind(SearchProSetInfo data) {
        if (data != null) {
            itemView.setOnClickListener(clickListener);
            itemView.setTag(data);


            ImageLoader.instance().disCenterCrop(context, data.logo, iv_avatar);
            // The name is shortened around keyWord by omitString first, and the result is
            // formatted into the title.
            ClickUtils.formatSearchString(tv_title,
                    ClickUtils.omitString(data.name, keyWord), keyWord);
            // The brief is hidden when both counts are zero. No text is set in that case, so text
            // from an earlier row may remain but is not shown.
            tv_brief.setVisibility(data.includeProNum == 0 && data.viewNum == 0 ? View.GONE : View.VISIBLE);

            // includeProNum 0 with viewNum 120 gives only the view count. 4 with 0 gives only the
            // project count, and 4 with 120 puts both counts on one line.
            if (data.includeProNum == 0 && data.viewNum != 0) {
                tv_brief.setText(String.format("超过%s次浏览", data.viewNum));
            } else if (data.includeProNum != 0 && data.viewNum == 0) {
                tv_brief.setText(String.format("包含%s个项目", data.includeProNum));
            } else if (data.includeProNum != 0 && data.viewNum != 0) {
                tv_brief.setText(String.format("包含%s个项目，超过%s次浏览", data.includeProNum, data.viewNum));
            }

        }
    }

}
