/*
 * Tells the quick-adapter diff how two lists of live or activity entries differ, so that only
 * changed rows are rebound. Rows match when they share a non-empty id. A matched pair counts as
 * unchanged only if every compared field agrees. String fields are compared only when the old
 * value is non-empty, while flags, counts and times are always compared.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.bean.LiveBean;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class LiveDiffCallback extends BaseQuickDiffCallback<LiveBean.DataBean> {
    public LiveDiffCallback(@Nullable List<LiveBean.DataBean> mNewList) {
        super(mNewList);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull LiveBean.DataBean oldItem, @NonNull LiveBean.DataBean newItem) {
        // An empty or null old id never matches, so such entries are handled as removed and
        // inserted rather than updated in place.
        return (!TextUtils.isEmpty(oldItem.getId()) && oldItem.getId().equals(newItem.getId()));
    }

    @Override
    protected boolean areContentsTheSame(@NonNull LiveBean.DataBean oldItem, @NonNull LiveBean.DataBean newItem) {
        // For each string field, an empty old value skips the check. Old "" against new "A" passes
        // that field, but old "A" against new "B" returns false.
        if (!TextUtils.isEmpty(oldItem.getLiveAndActivityType()) && !oldItem.getLiveAndActivityType().equals(newItem
            .getLiveAndActivityType())) {
            return false;
        }

        if (!TextUtils.isEmpty(oldItem.getLiveRoomTypeEnum()) && !oldItem.getLiveRoomTypeEnum()
            .equals(newItem.getLiveRoomTypeEnum())) {
            return false;
        }

        if (!TextUtils.isEmpty(oldItem.getLiveTheme()) && !oldItem.getLiveTheme().equals(newItem.getLiveTheme())) {
            return false;
        }

        // From here on, flags, counts and times are compared directly with no empty-value skip, so
        // any difference marks the row as changed.
        if (oldItem.isExperienceStatus() != newItem.isExperienceStatus()) {
            return false;
        }
        if (oldItem.isSubscribed() != newItem.isSubscribed()) {
            return false;
        }

        if (oldItem.getTotalViewCount() != newItem.getTotalViewCount()) {
            return false;
        }
        if (oldItem.getPreCount() != newItem.getPreCount()) {
            return false;
        }

        if (oldItem.getPreStartTime() != newItem.getPreStartTime()) {
            return false;
        }
        if (oldItem.getTotalViewCount() != newItem.getTotalViewCount()) {
            return false;
        }
        if (oldItem.getStartTime() != newItem.getStartTime()) {
            return false;
        }
        if (oldItem.getApplyEnd() != newItem.getApplyEnd()) {
            return false;
        }
        if (oldItem.getActStart() != newItem.getActStart()) {
            return false;
        }
        if (oldItem.getActEnd() != newItem.getActEnd()) {
            return false;
        }
        if (!TextUtils.isEmpty(oldItem.getAllActivityTypeEnum()) && !oldItem.getAllActivityTypeEnum()
            .equals(newItem.getAllActivityTypeEnum())) {
            return false;
        }
        if (!TextUtils.isEmpty(oldItem.getActName()) && !oldItem.getActName().equals(newItem.getActName())) {
            return false;
        }

        if (!TextUtils.isEmpty(oldItem.getHeadImgUrl()) && !oldItem.getHeadImgUrl().equals(newItem.getHeadImgUrl())) {
            return false;
        }

        if (!TextUtils.isEmpty(oldItem.getPosterUrl()) && !oldItem.getPosterUrl().equals(newItem.getPosterUrl())) {
            return false;
        }

        // The users value is compared with equals only when the old one is non-null; a null old
        // value lets any new value pass.
        if(oldItem.getUsers()!=null && !oldItem.getUsers().equals(newItem.getUsers())){
            return  false ;
        }
        return true;
    }
}
