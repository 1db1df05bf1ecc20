/*
 * Checks a JTApiResponse through ResponseHandler.checkJTResponse from one shared instance: a null
 * response throws NotResponseException, and any other response has its code and message handled
 * and is returned as the same object.
 */
package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.JTApiResponse;

import rx.functions.Func1;

public final class JTResponseFilter implements Func1<JTApiResponse, JTApiResponse> {

    public static final JTResponseFilter INSTANCE = new JTResponseFilter();

    private JTResponseFilter() {

    }

    @Override
    public JTApiResponse call(JTApiResponse originalResponse) {
        return ResponseHandler.checkJTResponse(originalResponse);
    }
}
