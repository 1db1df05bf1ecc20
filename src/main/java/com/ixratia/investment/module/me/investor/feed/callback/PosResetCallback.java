/*
 * Single-method callback whose implementer resets a stored position on request.
 */
package com.ixratia.investment.module.me.investor.feed.callback;

public interface PosResetCallback {

	void resetPos();

}
