/*
 * Renders the mixed feed list built by FeedListPresenter, one row per FeedInfo, with each row's
 * type field choosing its holder. createItemViewHolder maps each TYPE_ constant to a holder class,
 * and all holders share the click listener given to the constructor. bindData dispatches on the
 * holder's class and hands each row the part of FeedInfo it shows. Both public fields are read and
 * written from outside. mpEnabled must be set before any attention-row holder is created, because
 * it is passed into that holder's constructor.
 */
package com.ixratia.investment.module.me.investor.feed.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedInfo;
import com.ixratia.investment.module.me.investor.feed.holder.FeedCompanyHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedFooterHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedMpHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedTextHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedTitleHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedUnreadHolder;

public class FeedAdapter extends BaseRefreshLoadMoreAdapter<FeedInfo> {

	/**
	 * These values must match the type stored in each FeedInfo, because getItemViewTypeInner
	 * returns that field unchanged.
	 */
	public static final int TYPE_UNREAD = 0;
	public static final int TYPE_TEXT = 1;
	public static final int TYPE_MP = 2;
	public static final int TYPE_TITLE = 3;
	public static final int TYPE_COMPANY = 4;
	public static final int TYPE_FOOTER2 = 5;

	/**
	 * Smallest position of a company row bound while mpEnabled is true; 0 also means not yet set.
	 */
	public int companyPos;
	public boolean mpEnabled;

	public FeedAdapter(Context context, View.OnClickListener listener) {
		super(context);
		this.emptyListener = listener;
	}

	@Override
	protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		BaseLayoutViewHolder viewHolder;
		switch (viewType) {
			case TYPE_TEXT:
				viewHolder = new FeedTextHolder(context, parent, emptyListener);
				break;
			case TYPE_UNREAD:
				viewHolder = new FeedUnreadHolder(context, parent, emptyListener);
				break;
			case TYPE_MP:
				viewHolder = new FeedMpHolder(context, parent, emptyListener, mpEnabled);
				break;
			case TYPE_TITLE:
				viewHolder = new FeedTitleHolder(context, parent, emptyListener);
				break;
			case TYPE_COMPANY:
				viewHolder = new FeedCompanyHolder(context, parent, emptyListener);
				break;
			// TYPE_FOOTER2 and any unknown type fall through to the footer holder.
			default:
				viewHolder = new FeedFooterHolder(context, parent, emptyListener);
				break;
		}
		return viewHolder;
	}

	@Override
	protected int getItemViewTypeInner(int position) {
		// With no item list the type is 0, which is TYPE_UNREAD.
		return items == null ? 0 : items.get(position).type;
	}

	@Override
	public void bindData(BaseLayoutViewHolder viewHolder, FeedInfo item, int position) {
		if (viewHolder instanceof FeedTextHolder) {
			FeedTextHolder holder = (FeedTextHolder) viewHolder;
			holder.setPosition(position);
			holder.bind(item.latestFeeds);
		} else if (viewHolder instanceof FeedUnreadHolder) {
			// The unread header looks at the following row. Its text shows only when that row
			// carries latestFeeds and this row's lastestFeedsCount is at least 5, so a count of 5
			// shows it and 4 hides it. If there is no following row, or it is null, the setting is
			// left untouched.
			int next = position + 1;
			if (next < getItemCountInner()) {
				FeedInfo info = items.get(next);
				if (info != null) {
					((FeedUnreadHolder) viewHolder).setShowTxt(
							info.latestFeeds != null &&
									item.lastestFeedsCount >= 5);
				}
			}
			((FeedUnreadHolder) viewHolder).bind(item.unreadFeedCount);
		} else if (viewHolder instanceof FeedMpHolder) {
			FeedMpHolder holder = (FeedMpHolder) viewHolder;
			holder.bind(item.projectAttentions);
			// The empty view is requested for every attention row except one at position 0.
			holder.showEmtpyView(position != 0);
		} else if (viewHolder instanceof FeedTitleHolder) {
			((FeedTitleHolder) viewHolder).bind(item.title);
		} else if (viewHolder instanceof FeedCompanyHolder) {
			// Example: company rows bound at 7 and then 4 leave companyPos at 4, and a later bind
			// at 9 keeps it at 4. Nothing is recorded while mpEnabled is false.
			if ((companyPos == 0 || companyPos > position) && mpEnabled) {
				companyPos = position;
			}
			((FeedCompanyHolder) viewHolder).bind(item.relatedProjects);
		} else {
			super.bindData(viewHolder, item, position);
		}
	}
}
