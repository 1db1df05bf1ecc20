/*
 * A callback pair for one operation: a tip text on success or a message on failure.
 */
package com.ixratia.investment.module.me.model.source;

public interface ISystemMessage {
	void onSuccess(String tip);

	void onFail(String msg);
}
