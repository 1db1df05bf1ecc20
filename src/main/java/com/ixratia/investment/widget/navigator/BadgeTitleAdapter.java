/*
 * Supplies one BadgePagerTitleView per title to a MagicIndicator common navigator, each given a
 * normal and a selected colour, an optional bold flag, and on the last title an expand icon. Title
 * data arrives either through the Builder or through setTitleData, and the title count always
 * follows that list. Every title is tagged with its index and shares a single click listener, so
 * the listener reads the tag to know which title was tapped; no indicator is provided.
 */
package com.ixratia.investment.widget.navigator;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.UserManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class BadgeTitleAdapter<T> extends CommonNavigatorAdapter {
    private Context context;
    private List<T> titleData;
    private int count;
    private View.OnClickListener onClickListener;
    private boolean needChangeBold;

    public BadgeTitleAdapter() {
    }

    @Override
    public int getCount() {
        // The count comes from the list, not from the count field; a null list yields zero titles.
        return null == titleData ? 0 : titleData.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BadgePagerTitleView tv = new BadgePagerTitleView(context);
        tv.setNormalColor(ContextCompat.getColor(context, R.color.color_000000_60));
        tv.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        tv.setTitleTextBold(needChangeBold);
        if (null != this.titleData) {
            // Text is set only for String elements, judged from element 0; other element types
            // leave the title blank. The navigator requests only indices below getCount, so the
            // list is non-empty here.
            if (titleData.get(0) instanceof String) {
                tv.setText(this.titleData.get(index) + "");
            }
            // Only the last index gets the expand icon, and only when UserManager.noIdentity()
            // returns false; with three titles, index 2 shows it.
            if (titleData.size() >= 1 && (titleData.size() - 1) == index && !UserManager.getInstance().noIdentity()) {
                // 最后一个标题显示展开图标
                tv.setExpandVisibility(true);
            }
        }
        // The index tag lets the one shared listener tell the titles apart.
        tv.setTag(index);
        tv.setOnClickListener(onClickListener);
        return tv;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means the navigator shows no indicator for this adapter.
        return null;
    }

    public void setTitleData(List<T> titleData) {
        this.titleData = titleData;
    }

    public BadgeTitleAdapter(Builder<T> builder) {
        this.count = builder.count;
        this.context = builder.context;
        this.titleData = builder.titleData;
        this.onClickListener = builder.onClickListener;
        this.needChangeBold = builder.needChangeBold;
    }

    public static class Builder<T> {
        private int count;
        private Context context;
        private List<T> titleData;
        private View.OnClickListener onClickListener;
        private boolean needChangeBold;

        public Builder() {

        }

        public Builder<T> setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder<T> setContext(Context context) {
            this.context = context;
            return this;
        }

        public int getCount() {
            return count;
        }


        public Context getContext() {
            return context;
        }


        /**
         * Accepts a list of any subtype of T and stores it as List<T> through an unchecked cast;
         * the adapter only reads from the list.
         */
        @SuppressWarnings("unchecked")
        public Builder<T> setTitleData(List<? extends T> titleData) {
            this.titleData = (List<T>) titleData;
            return this;
        }

        public List<T> getTitleData() {
            return titleData;
        }

        public Builder<T> setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public Builder<T> setNeedChangeBold(boolean needChangeBold) {
            this.needChangeBold = needChangeBold;
            return this;
        }

        public BadgeTitleAdapter<T> build() {
            return new BadgeTitleAdapter<>(this);
        }
    }
}
