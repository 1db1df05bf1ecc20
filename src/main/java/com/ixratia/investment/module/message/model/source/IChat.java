/*
 * Callbacks through which ChatImpl reports to the chat screen: header name and avatar, message
 * pages, quick replies, contact card, agree and reject results, send outcomes, and short success
 * or failure messages. onFailure can receive null after a PDF download succeeds. ChatImpl never
 * calls delete or clear.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.message.model.ChatData;
import com.ixratia.investment.module.message.model.ChatInfo;
import com.ixratia.investment.module.message.model.QuickReplyData;
import com.ixratia.investment.module.message.model.UsercardData;

import java.util.List;

public interface IChat {
	void setName(String name);

	void setAvatar(String avatar);

	void add(List<ChatInfo> chat, boolean isFirst);

	void quickList(List<QuickReplyData> data);

	void delete(ChatInfo info);

	void delete(int position);

	void setText(String initMsg);

	void onFailure(String s);

	void clear();

	void userCard(UsercardData usercard);

	void setView(ChatData card);

	void agree(ChatInfo info);

	void reject(ChatInfo info);

	void sendSuccess(ChatInfo info, String id);

	void onSuccess(String s);

	void sendFailure(ChatInfo info, String s);
}
