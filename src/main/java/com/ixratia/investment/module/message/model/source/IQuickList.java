/*
 * Callbacks for a quick-reply list: loaded replies, error messages and a deleted entry.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.message.model.QuickReplyData;

import java.util.List;

public interface IQuickList {
	void quickList(List<QuickReplyData> data);

	void onFailure(String s);

	void delete(QuickReplyData info);
}
