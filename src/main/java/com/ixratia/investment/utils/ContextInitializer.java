/*
 * RxJava Func1 that registers a calendar account for the given Context through AppUtils and
 * returns that same Context.
 */
package com.ixratia.investment.utils;

import android.content.Context;

import rx.functions.Func1;

public final class ContextInitializer implements Func1<Context, Context> {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    private ContextInitializer() {
    }

    @Override
    public final Context call(Context context) {
        AppUtils.addCalendarAccount(context);
        return context;
    }
}
