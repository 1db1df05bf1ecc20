/*
 * Callbacks for the signal screen: deliver the followed tags, hide the loading dialog, and mark
 * all rows read.
 */
package com.ixratia.investment.module.message.messages.view;

import com.ixratia.investment.bean.TagInfo;

import java.util.List;

public interface SignalView {

	void showFocusList(List<TagInfo> tags);

	void dismissDialog();

	void allread();
}
