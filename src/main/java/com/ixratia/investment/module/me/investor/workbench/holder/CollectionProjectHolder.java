/*
 * Fills one row of a saved-projects list from a CollectProjectBean. bind shows the highlights, the
 * logo avatar, one tag chip per favorite-project entry, the name and the brief, and hides each
 * text part that is empty. The name is highlighted through AppUtils.formatSearchString whenever a
 * keyword is set, and setKeyWord changes that keyword for later binds. The row carries the bean as
 * its tag so the shared click listener can read it.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

import java.util.List;

/**
 * 收藏的项目
 */
public class CollectionProjectHolder extends BaseLayoutViewHolder<CollectProjectBean> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;

    @BindView(R.id.fl_tags)
    FlowLayout flTags;
    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;
    /**
     * Supplied by the caller and may be null, in which case bind attaches no long-click handler.
     */
    private View.OnLongClickListener longClickListener;
    /**
     * Search keyword used to highlight the project name; null or empty means plain text.
     */
    private String keyWord;

    public CollectionProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener, View.OnLongClickListener longClickListener, String keyWord) {
        super(context, R.layout.item_collection_project_list_holder, parent, listener);
        this.longClickListener = longClickListener;
        this.keyWord = keyWord;
    }

    /**
     * Builds one chip for the tag FlowLayout: wrap-content size, 11sp text, a fixed 18dp height,
     * 6dp side padding and a shared rounded background.
     */
    private TextView createTagView(String text) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(text);
        tv.setTextSize(11);
        tv.setHeight(ResourceUtils.dp(18));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(ResourceUtils.dp(6), 0, ResourceUtils.dp(6), 0);
        tv.setTextColor(Color.parseColor("#99000000"));
        tv.setBackgroundResource(R.drawable.bg_f1f1f1_r_2);
        return tv;
    }

    /**
     * Only stores the value; rows already on screen keep their text until bind runs again.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }


    @Override
    public void bind(CollectProjectBean dataObj) {
        // The listener and tag are set before the null check, so a null bean still leaves a
        // clickable row whose tag is null.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(dataObj);
        if (dataObj == null) {
            return;
        }
        // TextUtils.isEmpty treats null as empty, so a missing highlight hides the view too.
        if (TextUtils.isEmpty(dataObj.projectHighlights)) {
            tv_project_highlights.setVisibility(View.GONE);
        } else {
            tv_project_highlights.setVisibility(View.VISIBLE);
            tv_project_highlights.setText(dataObj.projectHighlights);
        }

        // The avatar gets the logo, the name and the id turned into an int by AppUtils.toInt, and
        // the text size is then set to 20.
        ivLogo.setAvatar(false, 1,
                dataObj.getLogo() != null ? dataObj.getLogo() : null,
                dataObj.getName(),
                AppUtils.toInt(dataObj.getId()), false, 0, false);
        ivLogo.setTextSize(20);


        // The holder is reused across rows, so chips from the last item are cleared first;
        // otherwise they would pile up.
        flTags.removeAllViews();
        List<CollectProjectBean.FavoriteProject> list = dataObj.favoriteProjectList;
        // With two entries, two chips are added in list order; with a null or empty list the
        // FlowLayout is hidden.
        if (list != null && list.size() > 0) {
            flTags.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataObj.favoriteProjectList.size(); i++) {
                flTags.addView(createTagView(dataObj.favoriteProjectList.get(i).name));
            }
        } else {
            flTags.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(keyWord)) {
            AppUtils.formatSearchString(tvProjectName, dataObj.getName(), keyWord);
        } else {
            tvProjectName.setText(dataObj.getName());
        }

        if (TextUtils.isEmpty(dataObj.getBrief())) {
            tvProjectDescribe.setVisibility(View.GONE);
        } else {
            tvProjectDescribe.setText(dataObj.getBrief());
            tvProjectDescribe.setVisibility(View.VISIBLE);
        }
        // The listener is fixed for the holder's life, so setting it again on each bind does no
        // harm.
        if (longClickListener != null) {
            itemView.setOnLongClickListener(longClickListener);
        }
    }
}
