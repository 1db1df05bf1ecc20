/*
 * Refreshable, load-more list of friend users, drawn by FriendUserHolder. Each holder receives the
 * click listener plus the user type and source type fixed when the adapter is built. The listener
 * goes both to the base constructor and into emptyListener, and the empty state uses img_no_data.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FriendUserBean;
import com.ixratia.investment.module.me.investor.workbench.holder.FriendUserHolder;

public class FriendUserAdapter extends BaseRefreshLoadMoreAdapter<FriendUserBean> {
    private int userType;
    private int sourceType;

    public FriendUserAdapter(Context context, boolean flag, View.OnClickListener clickListener,int userType,int sourceType) {
        super(context, flag,clickListener);
        this.emptyListener = clickListener;
        this.userType = userType;
        this.sourceType = sourceType;
        emptyDrawableId = R.drawable.img_no_data;
    }


    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // userType and sourceType stay fixed for the adapter's life; a different pair needs a new
        // adapter.
        return new FriendUserHolder(context, parent, emptyListener,userType,sourceType);
    }


    @Override
    public void bindData(BaseLayoutViewHolder C, FriendUserBean t, int position) {
        super.bindData(C, t, position);
    }

}
