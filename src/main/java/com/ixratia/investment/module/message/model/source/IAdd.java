package com.ixratia.investment.module.message.model.source;

/**
 * Outcome of AddImpl.save: a failure carries the message to show.
 */
public interface IAdd {
	void onFailure(String s);

	void onSuccess();
}
