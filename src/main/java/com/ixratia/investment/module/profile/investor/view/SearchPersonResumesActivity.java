/*
 * Hosts a single search-result fragment that lets the user pick a project, an organization or a
 * service organization for a resume entry, with the kind fixed by the int extra passed through
 * getIntent. initOnCreate reads that kind, builds the matching fragment with setCallBackData(true)
 * and places it in the content frame. When the keyboard's search action or Enter fires,
 * onEditorAction hands the trimmed query to that same fragment's refreshKey. searchType and
 * currentFragment are set once in initOnCreate, and every later cast relies on the two staying in
 * step.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.searcher.view.OrgFragment;
import com.ixratia.investment.module.searcher.view.ProjectsFragment;
import com.ixratia.investment.module.searcher.view.SearchServiceOrgFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 搜索找投资人简历信息，工作经历或项目经历所属的项目或机构信息
 */
public class SearchPersonResumesActivity extends BaseActivity implements View.OnClickListener,
        TextView.OnEditorActionListener {

    /**
     * Extra name under which getIntent stores the search kind and initOnCreate reads it back.
     */
    public final static String SEARCH_TYPE_KEY = "SEARCH_TYPE";
    public final static int REQUEST_CODE = 3333;

    /**
     * Search kinds accepted in the SEARCH_TYPE extra; each one selects one fragment class in
     * initOnCreate and the matching cast in onEditorAction.
     */
    public static final int TYPE_PROJECTS = 0x00; // 搜索项目
    public static final int TYPE_ORG = 0x01; // 搜索机构
    public static final int TYPE_SERVICE_ORG = 0x02; // 搜索服务机构

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private int searchType;
    Fragment currentFragment = null;

    /**
     * Builds the launch intent. The caller must pass one of the TYPE_ constants, because any other
     * value closes the activity as soon as it is created.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, SearchPersonResumesActivity.class);
        intent.putExtra(SEARCH_TYPE_KEY, type);
        return intent;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // A missing extra falls back to -1, which no TYPE_ constant uses, so the screen closes at
        // once instead of showing an empty frame.
        searchType = getIntent().getIntExtra(SEARCH_TYPE_KEY, -1);
        if (searchType == -1) {
            finish();
            return;
        }
        editSearch.setOnEditorActionListener(this);
        // Only this switch decides the concrete fragment class, and onEditorAction later casts to
        // that same class by searchType. Adding a kind means updating both switches.
        switch (searchType) {
            case TYPE_PROJECTS:
                currentFragment = ProjectsFragment.instance().setCallBackData(true);
                ((ProjectsFragment)currentFragment).setNeedGoneTotalCount(true);
                break;
            case TYPE_ORG:
                currentFragment = OrgFragment.instance().setCallBackData(true);
                break;
            case TYPE_SERVICE_ORG:
                currentFragment = SearchServiceOrgFragment.instance().setCallBackData(true);
                break;
        }
        // Covers a value that is present but matches no case, for example 5: no fragment is built,
        // so the activity finishes rather than committing a null fragment.
        if (currentFragment == null){
            finish();
            return;
        }
        // Replaces whatever is in fl_content. commitAllowingStateLoss lets the commit go through
        // even after the state has been saved, at the cost of the transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, currentFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_find_info;
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Delete only clears the text and starts no new search, while cancel closes the screen
        // without setting a result.
        switch (v.getId()) {
            case R.id.tv_delete:
                editSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
        // Runs after the switch, so the click is also recorded for cancel, because finish() only
        // schedules the close.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME search action or a hardware Enter key event. event is null for
        // pure IME actions, hence the null check.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String key = editSearch.getText().toString().trim();
            // The key is passed on even when it is empty after trimming. Returning true consumes
            // the action, so the keyboard does not also run its default handling.
            switch (searchType) {
                case TYPE_PROJECTS:
                    ((ProjectsFragment)currentFragment).refreshKey(key);
                    break;
                case TYPE_ORG:
                    ((OrgFragment)currentFragment).refreshKey(key);
                    break;
                case TYPE_SERVICE_ORG:
                    ((SearchServiceOrgFragment)currentFragment).refreshKey(key);
                    break;
            }
            return true;
        }
        return false;
    }
}
