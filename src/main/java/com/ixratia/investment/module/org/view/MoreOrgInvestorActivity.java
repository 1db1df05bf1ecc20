/*
 * Hosts one fragment chosen by class name at run time. A caller builds the intent with
 * newInstance, passing the fragment class name, its arguments bundle and a title. initOnCreate
 * then creates that fragment through the FragmentFactory, attaches the arguments and puts it in
 * the container. The back button finishes the activity.
 */
package com.ixratia.investment.module.org.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.module.profile.base.BasePayActivity;

public class MoreOrgInvestorActivity extends BasePayActivity {

    /**
     * Extra keys shared by newInstance and initOnCreate; both sides must use the same names.
     */
    public static final String EXTRA_FNAME = "fname";

    public static final String EXTRA_FBUNDLE = "fbundle";

    String fragmentName;

    public static Intent newInstance(Context context, String fragName, Bundle fgArgs, String title) {
        // The title travels under the literal key "title", which initOnCreate reads back.
        return new Intent(context,MoreOrgInvestorActivity.class).putExtra(EXTRA_FNAME, fragName).putExtra(EXTRA_FBUNDLE, fgArgs).putExtra("title",title);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        Bundle args = getIntent().getBundleExtra(EXTRA_FBUNDLE);
        fragmentName = getIntent().getStringExtra(EXTRA_FNAME);
        setTitle(getIntent().getStringExtra("title"));

        // Without a fragment name there is nothing to show, so the activity closes at once and the
        // return skips the rest of setup.
        if (TextUtils.isEmpty(fragmentName)) {
            finish();
            return;
        }
        // FragmentFactory needs a fully qualified Fragment class name with a public no-argument
        // constructor and throws otherwise.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        if (args != null) {
            // Arguments are attached before the fragment is added; a null bundle leaves the
            // fragment with no arguments.
            fragment.setArguments(args);
        }
        toolbarRightButton.setVisibility(View.GONE);
        // replace removes any fragment already in the container; commitAllowingStateLoss commits
        // even after state is saved, at the risk of losing this transaction on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_list_more_investor;
    }

    /**
     * Wired to the toolbar back button by the view binding.
     */
    @OnClick(R.id.toolbar_back)
    public void finishAct(View view){
        finish();
    }
}
