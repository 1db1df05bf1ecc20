/*
 * Shows a list of value and label cells in a RecyclerView that uses a single row type. addList
 * replaces the whole list and redraws it. For each row, onBindViewHolder shows either an empty
 * placeholder or a filled cell. A filled cell gets a default text size of 18. Its content's
 * leading sign either picks one of three colors, when the bean asks for variable color, or is
 * stripped so the text is drawn in one fixed color.
 */
package com.ixratia.investment.module.fieldanalysis.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ClassifyFormBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list; addList copies entries into it, so changes to the caller's list
     * show only after addList is called again.
     */
    private List<ClassifyFormBean> items;
    private LayoutInflater inflater;
    private int positiveColor;
    private int negativeColor;
    private int neutralColor;
    private int textColor;

    public ClassifyFormAdapter(Context context) {
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        // All four colors are resolved once here, so binding a row never goes back to resources.
        this.positiveColor = ContextCompat.getColor(context, R.color.color_FA6E6E);
        this.negativeColor = ContextCompat.getColor(context, R.color.color_3ab7a8);
        this.neutralColor = ContextCompat.getColor(context, R.color.black_8A97A6);
        this.textColor = ContextCompat.getColor(context, R.color.color_2E3242);
    }

    /**
     * Replaces rather than appends: the old rows are cleared before the new ones are added, and
     * the whole list is redrawn. An empty list leaves no rows.
     */
    public void addList(List<ClassifyFormBean> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassifyFormBean bean = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates ClassifyViewHolder.
        ClassifyViewHolder classifyHolder = (ClassifyViewHolder) holder;
        // 内容和标签都为空时，显示空布局占位
        if (TextUtils.isEmpty(bean.getContent()) && TextUtils.isEmpty(bean.getLabel())) {
            // Both texts are cleared because holders are reused; otherwise a recycled row would
            // keep the previous row's text behind the placeholder.
            classifyHolder.emptyView.setVisibility(View.VISIBLE);
            classifyHolder.contentView.setText("");
            classifyHolder.labelView.setText("");
            return;
        }
        classifyHolder.emptyView.setVisibility(View.GONE);
        // 未设置字体大小时默认为18
        float textSize = bean.getTextSize() <= 0 ? 18 : bean.getTextSize();
        classifyHolder.contentView.setTextSize(textSize);
        // 处理颜色和消除content中的正负号
        String content = bean.getContent() == null ? "" : bean.getContent();
        // With variable color the sign stays in the text: "+3.2%" uses positiveColor, "-1.0" uses
        // negativeColor and "0" uses neutralColor.
        if (bean.isVariableColor()) {
            int color = content.startsWith("+") ? positiveColor :
                    (content.startsWith("-") ? negativeColor : neutralColor);
            classifyHolder.contentView.setTextColor(color);
        } else {
            // Only one leading sign is removed, so "+3.2%" shows "3.2%" and "--5" shows "-5".
            if (content.startsWith("+") || content.startsWith("-")) {
                content = content.substring(1);
            }
            classifyHolder.contentView.setTextColor(textColor);
        }

        classifyHolder.contentView.setText(content);
        classifyHolder.labelView.setText(bean.getLabel());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.classify_item_view_holder, parent, false);
        return new ClassifyViewHolder(view);
    }

    /**
     * Caches the three TextViews of classify_item_view_holder, looked up once per inflated row.
     */
    private class ClassifyViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView labelView;
        private TextView emptyView;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.tv_content);
            this.labelView = itemView.findViewById(R.id.tv_label);
            this.emptyView = itemView.findViewById(R.id.tv_empty);
        }
    }
}
