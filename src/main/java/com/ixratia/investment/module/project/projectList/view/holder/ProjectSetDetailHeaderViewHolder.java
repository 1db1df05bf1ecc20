/*
 * Draws the header of a project-set detail list: the set's name, its project count and a
 * background. When the ProjectDetailRoundInfo payload has a header picture, Glide loads it
 * center-cropped into the background image. Otherwise the content area is painted with a palette
 * color that getRandomColor derives from the set id. The same color serves as Glide's placeholder,
 * so the loading state matches the fallback.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.ProjectDetailRoundInfo;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ProjectSetDetailHeaderViewHolder extends BaseLayoutViewHolder<CompanyItem> {

    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.tv_project_count)
    TextView  tvProjectCount;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_bg)
    ImageView      ivBg;
    @BindView(R.id.iv_bg_alpha)
    ImageView      ivBgAlpha;

    public ProjectSetDetailHeaderViewHolder(Context context, ViewGroup parent,
                                            View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_pro_set_header, parent, itemClickListener);
    }

    @Override
    public void bind(CompanyItem object) {
        if (object == null || object.object == null) {
            return;
        }
        // The cast assumes the item's payload is a ProjectDetailRoundInfo; another type throws
        // ClassCastException.
        ProjectDetailRoundInfo headerInfo = (ProjectDetailRoundInfo) object.object;
        tvTitle.setText(headerInfo.proSetName);
        // Shows the set size as "N projects in total", e.g. a count of 8 gives "共8个项目".
        tvProjectCount.setText(String.format("共%d个项目", headerInfo.proSetCount));
        if (TextUtils.isEmpty(headerInfo.headPic)) {
            // With no picture, bind ends after painting the background, and the image view and
            // overlay are left as they were.
            rlContent.setBackgroundColor(getRandomColor(headerInfo.proSetId + ""));
            return;
        }
        // The translucent overlay is shown only for sets whose itemType is "PGC".
        ivBgAlpha.setVisibility("PGC".equals(headerInfo.itemType) ? View.VISIBLE : View.GONE);
        RequestOptions options = new RequestOptions().placeholder(new ColorDrawable(getRandomColor(headerInfo.proSetId + ""))).centerCrop();
        Glide.with(context).load(headerInfo.headPic).apply(options).into(ivBg);
    }

    /**
     * Palette read once per holder from a resource array; its length is the modulus used in
     * getRandomColor.
     */
    private final int[] colors = ViewUtils.getIntArray(R.array.pro_set_detail_color);

    // Picks a palette color by numeric id; unparsable ids fall back to the first color
    public int getRandomColor(String text) {
        int position = 0;
        try {
            // The id is parsed as a long and reduced modulo the palette size, so with 5 colors id
            // "12" picks colors[2], and the same id always maps to the same color.
            position = (int) (Long.parseLong(text) % colors.length);
        } catch (Exception e) {
        }
        return colors[position];
    }
}
