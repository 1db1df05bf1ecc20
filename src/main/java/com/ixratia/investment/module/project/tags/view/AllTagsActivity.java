/*
 * Declares a BaseActivity subclass whose layout id is 0 and whose creation hook does nothing.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;

import com.ixratia.investment.base.BaseActivity;

public class AllTagsActivity extends BaseActivity {

    @Override
    protected int provideLayoutId() {
        return 0;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

    }
}
