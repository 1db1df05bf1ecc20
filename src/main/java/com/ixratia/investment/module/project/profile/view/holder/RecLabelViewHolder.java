/*
 * Renders a recommended-labels block. The constructor titles the card and removes the container's
 * side margins. bind inflates one row per non-null tag. tagStatusChange later repaints each row's
 * follow button from stored preferences. Both methods rely on tags and tagViews staying
 * index-aligned, and the shared click listener receives each button and row with its SearchTagInfo
 * attached as the view tag.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchTagInfo;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RecLabelViewHolder extends BaseViewHolder<List<SearchTagInfo>> {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * The list last passed to bind; tagStatusChange writes the refreshed followed flag back into
     * these same objects.
     */
    List<SearchTagInfo> tags;
    /**
     * Follow buttons in row order, one per non-null tag, so index i matches tags index i only when
     * no tag was null.
     */
    List<TextView> tagViews;

    public RecLabelViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_ll_container, parent, listener);
        TextView tv_title = ButterKnife.findById(itemView, R.id.tv_title);
        tv_title.setText("推荐标签");

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)ll_container.getLayoutParams();
        params.rightMargin = 0;
        params.leftMargin = 0;
        ll_container.setLayoutParams(params);
    }

    @Override public void bind(List<SearchTagInfo> searchTagInfos) {
        // Rows are built only once: if the container already has children, later binds are ignored
        // even with a different list, so tags and tagViews keep describing the rows on screen.
        if (searchTagInfos == null || ll_container.getChildCount() > 0) return;
        tags = searchTagInfos;
        ll_container.setPadding(0, 0, 0, 0);
        int length = searchTagInfos.size();
        tagViews = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            SearchTagInfo tag = searchTagInfos.get(i);
            if (tag != null) {
                View view = ViewUtils.inflate(context, R.layout.holder_recom_label);
                TextView tv_content = ButterKnife.findById(view, R.id.tv_content);
                TextView tv_name = ButterKnife.findById(view, R.id.tv_name);
                TextView label_add = ButterKnife.findById(view, R.id.label_add);
                RelativeLayout recom_label_rl = ButterKnife.findById(view, R.id.recom_label_rl);
                View view_line = ButterKnife.findById(view, R.id.iv_line);
                tv_name.setText(tag.name);
                tv_content.setText(String.format("精选了%d个项目，7天内新增%d个项目", tag.totalComCount, tag.newCount));
                label_add.setBackgroundResource(tag.followed ? R.drawable.gray_line_bg_2 : R.drawable.blue_line_bg_2);
                label_add.setTextColor(context.getResources().getColor(tag.followed ? R.color.emptycolor_cccccc : R.color.color_6ba2fc));
                label_add.setText(tag.followed ? "已关注" : "关注");
                // The button and the whole row both carry the tag, so the one shared listener can
                // read which tag was touched from the clicked view.
                label_add.setTag(tag);
                label_add.setOnClickListener(clickListener);
                recom_label_rl.setTag(tag);
                recom_label_rl.setOnClickListener(clickListener);
                if (i == 0) {
                    view_line.setVisibility(View.GONE);
                }
                tagViews.add(label_add);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                ll_container.addView(view, -1, -2);
            }
        }
    }

    public void tagStatusChange() {
        if (tags == null || tags.size() == 0) return;
        if (tagViews == null || tagViews.size() == 0) return;
        // A null tag in bind adds no button, leaving tagViews shorter than tags; the size check
        // then skips the whole update rather than pairing buttons with the wrong tags.
        if (tags.size() != tagViews.size()) return;
        int length = tags.size();
        for (int i = 0; i < length; i++) {
            SearchTagInfo tag = tags.get(i);
            TextView view = tagViews.get(i);
            // Followed state comes from the FOCUS_TAGS_LIST preference keyed by the tag id as a
            // string, defaulting to not followed when absent.
            tag.followed = PreferenceHelper.get("FOCUS_TAGS_LIST").get("" + tag.id, false);
            view.setBackgroundResource(tag.followed ? R.drawable.gray_line_bg_2 : R.drawable.blue_line_bg_2);
            view.setTextColor(context.getResources().getColor(tag.followed ? R.color.emptycolor_cccccc : R.color.color_6ba2fc));
            view.setText(tag.followed ? "已关注" : "关注");
        }
    }
}
