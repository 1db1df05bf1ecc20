/*
 * Lists the project sets that contain this project as cards in one vertical container under a
 * fixed header. The constructor sets the header title, hides the header line and removes the
 * container's side margins. bind then inflates one card per non-null ProSet, and each card's click
 * goes to the item click listener with the ProSet as tag. The container is filled only on the
 * first bind with a list; later binds return at once.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProSet;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

// 包含它的优质项目集
public class ProjectSetViewHolder extends BaseLayoutViewHolder<List<ProSet>> {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    public ProjectSetViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_ll_container, parent, itemClickListener);
        ((TextView) ViewUtils.findById(itemView, R.id.tv_title)).setText("包含它的优质项目集");
        ViewUtils.findById(itemView, R.id.header_line).setVisibility(View.GONE);
        // The container's side margins are zeroed here; each card gets 15 dp on both sides in bind
        // instead.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) ll_container.getLayoutParams();
        layoutParams.rightMargin = 0;
        layoutParams.leftMargin = 0;
        ll_container.setLayoutParams(layoutParams);
    }

    @Override
    public void bind(List<ProSet> item) {
        if (item == null) {
            return;
        }

        // A container that already has children is left as is, so rebinding does not add duplicate
        // cards.
        if (ll_container.getChildCount() > 0) {
            return;
        }
        ll_container.setPadding(0, 0, 0, ViewUtils.dp(15));
        final int size = item.size();
        for (int i = 0; i < size; i++) {
            ProSet proSet = item.get(i);
            if (proSet == null) {
                continue;
            }
            View view = ViewUtils.inflate(context, R.layout.holder_project_column);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            TextView description = (TextView) view.findViewById(R.id.tv_description);
            TextView hasNew = (TextView) view.findViewById(R.id.tv_has_new);
            FrameLayout view_column = (CardView) view.findViewById(R.id.project_column_cardview);
            // The row view, not the card, gets this holder as tag and the holder_project_column
            // id, and both are set again on each pass.
            itemView.setTag(this);
            itemView.setId(R.id.holder_project_column);
            Glide.with(context).load(proSet.imgUrl).apply(new RequestOptions().placeholder(R.drawable.bg_project_column)).into(imageView);
            view_column.setTag(proSet);
            view_column.setOnClickListener(itemClickListener);
            title.setText(proSet.name);
            description.setText(String.format("共%d个项目", proSet.proCount));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            // The last card gets no bottom margin: for three sets the bottom margins are 10, 10
            // and 0 dp, followed by the container's 15 dp bottom padding.
            params.setMargins(ViewUtils.dp(15), 0, ViewUtils.dp(15), ViewUtils.dp(i != size - 1 ? 10 : 0));
            hasNew.setVisibility(View.GONE);
            ll_container.addView(view, params);
        }
    }
}
