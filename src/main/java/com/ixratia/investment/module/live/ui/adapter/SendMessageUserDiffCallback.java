/*
 * Lets the quick adapter diff two lists of room users. Rows match by non-empty uid, and a matched
 * pair is unchanged when its compared fields agree. getChangePayload returns null, so a changed
 * row is rebound in full rather than partially.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class SendMessageUserDiffCallback extends BaseQuickDiffCallback<SendMessageUserVo> {
    public SendMessageUserDiffCallback(@Nullable List<SendMessageUserVo> mNewList) {
        super(mNewList);
    }

    @Override
    protected boolean areItemsTheSame(SendMessageUserVo oldItem, SendMessageUserVo newItem) {
        return !TextUtils.isEmpty(oldItem.uid) && oldItem.uid.equals(newItem.uid);
    }

    @Override
    protected boolean areContentsTheSame(SendMessageUserVo oldItem, SendMessageUserVo newItem) {
        // Name, avatar, uid and entity name are checked only when the old value is non-empty.
        // Speech and enterpriser are always compared, and other fields such as isSpeaking play no
        // part.
        if (!TextUtils.isEmpty(oldItem.name) && !oldItem.name.equals(newItem.name)) {
            return false;
        }

        if (!TextUtils.isEmpty(oldItem.avatar) && !oldItem.avatar.equals(newItem.avatar)) {
            return false;
        }

        if (!TextUtils.isEmpty(oldItem.uid) && !oldItem.uid.equals(newItem.uid)) {
            return false;
        }

        if (!TextUtils.isEmpty(oldItem.entityName) && !oldItem.entityName.equals(newItem.entityName)) {
            return false;
        }

        if (oldItem.speech != newItem.speech) {
            return false;
        }

        if (oldItem.enterpriser != newItem.enterpriser) {
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    protected Object getChangePayload(SendMessageUserVo oldItem, SendMessageUserVo newItem) {
        return null;
    }
}
