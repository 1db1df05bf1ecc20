/*
 * Wraps the holder_user_projects layout as a list row: the base class inflates it into the parent
 * and keeps the click listener, while this class keeps the editable flag it is given.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class UserProjectsHolder extends BaseLayoutViewHolder {
    private boolean editable = false;

    public UserProjectsHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, boolean editable) {
        super(context, R.layout.holder_user_projects, parent, itemClickListener);
        this.editable = editable;
    }

    @Override
    public void bind(Object data) {

    }
}
