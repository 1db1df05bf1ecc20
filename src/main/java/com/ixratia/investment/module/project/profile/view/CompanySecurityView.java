/*
 * Shows listing details for one of up to three securities chosen with radio buttons. Checking a
 * button shows the progress bar and reports index 0, 1 or 2 to the OnSecurityChangedListener. The
 * owner then calls setSecurityInfo with the result, the button labels and a changeIndex, which
 * hides the progress bar, labels the buttons and fills the rows. changeIndex picks which row
 * groups are passed to showViews and hideViews and which data fields fill them. Empty values are
 * written as '-'.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 项目详情 - 证券
 */
public class CompanySecurityView extends BaseView {

    @BindView(R.id.rg_security)
    RadioGroup rg_security;
    @BindView(R.id.rb_security_1)
    RadioButton rb_security_1;
    @BindView(R.id.rb_security_2)
    RadioButton rb_security_2;
    @BindView(R.id.rb_security_3)
    RadioButton rb_security_3;

    @BindView(R.id.tv_company_name_title)
    TextView tv_company_name_title;
    @BindView(R.id.tv_full_name)
    TextView tv_full_name;
    @BindView(R.id.tv_english_name)
    TextView tv_english_name;
    @BindView(R.id.tv_security_short_name)
    TextView tv_security_short_name;
    @BindView(R.id.tv_declare_industry)
    TextView tv_declare_industry;
    @BindView(R.id.tv_gics_industry)
    TextView tv_gics_industry;
    @BindView(R.id.tv_listed_data)
    TextView tv_listed_data;
    @BindView(R.id.tv_listed_data_for_a)
    TextView tv_listed_data_for_a;
    @BindView(R.id.tv_security_code)
    TextView tv_security_code;
    @BindView(R.id.tv_security_category)
    TextView tv_security_category;
    @BindView(R.id.tv_listed_exchange)
    TextView tv_listed_exchange;

    @BindView(R.id.security_progressBar)
    MaterialProgressBar mProgressBar;
    @BindView(R.id.ll_short_name)
    LinearLayout ll_short_name;
    @BindView(R.id.ll_english_short_name)
    LinearLayout ll_english_short_name;
    @BindView(R.id.ll_declare_industry)
    LinearLayout ll_declare_industry;
    @BindView(R.id.ll_listed_data)
    LinearLayout ll_listed_data;
    @BindView(R.id.ll_listed_data_for_a)
    LinearLayout ll_listed_data_for_a;


    /**
     * Optional; with no listener, checking a button neither shows loading nor reports a change.
     */
    private OnSecurityChangedListener securityListener;

    public CompanySecurityView(Context context) {
        super(context);
    }

    public CompanySecurityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompanySecurityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.layout_company_security;
    }

    @Override
    public void initView() {
        rb_security_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked side acts: switching buttons in the group also fires the
                // unchecked button's listener, which skips the callback but still makes the
                // tracking call.
                if (securityListener != null && isChecked) {
                    showLoading(true);
                    // Indexes here run 0 to 2 in button order, while the branches in
                    // setSecurityInfo test 1 to 3.
                    securityListener.securityChanged(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        rb_security_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (securityListener != null && isChecked) {
                    showLoading(true);
                    securityListener.securityChanged(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        rb_security_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (securityListener != null && isChecked) {
                    showLoading(true);
                    securityListener.securityChanged(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    public void setOnSecurityChangedListener(OnSecurityChangedListener listener) {
        securityListener = listener;
    }

    public void setSecurityInfo(JTResultDataReference tableData, ArrayList<String> secursNames,
        int changeIndex) {
        showLoading(false);
        // Only the first row of the table is used; if the result, its data or its table is missing
        // or empty, every field below falls back to '-'.
        JTTableData tableDatas = null;
        if (tableData != null && tableData.data != null && !AppUtils.isListEmpty(
            tableData.data.tableData)) {
            tableDatas = tableData.data.tableData.get(0);
        }

        // Labels as many buttons as there are names, up to three, and passes the second and third
        // buttons to showViews when they are used; nothing here hides them, and a list of zero or
        // more than three names leaves the labels untouched.
        if (secursNames.size() == 1) {
            rb_security_1.setText(secursNames.get(0));
        } else if (secursNames.size() == 2) {
            rb_security_1.setText(secursNames.get(0));
            rb_security_2.setText(secursNames.get(1));
            showViews(rb_security_2);
        } else if (secursNames.size() == 3) {
            rb_security_1.setText(secursNames.get(0));
            rb_security_2.setText(secursNames.get(1));
            rb_security_3.setText(secursNames.get(2));
            showViews(rb_security_2, rb_security_3);
        }

        // changeIndex 1 fills full name, English name, short name, declared industry and the
        // second listing date row; any value other than 1, 2 or 3 skips all three branches and
        // leaves these rows as they were.
        if (changeIndex == 1) {
            tv_company_name_title.setText("公司全称");
            showViews(ll_english_short_name, ll_short_name, ll_declare_industry,
                ll_listed_data_for_a);
            hideViews(ll_listed_data);

            setTextOrDash(tv_english_name, tableDatas != null ? tableDatas.english_name : null);
            setTextOrDash(tv_security_short_name,
                tableDatas != null ? tableDatas.sec_abbr_A : null);
            setTextOrDash(tv_listed_data_for_a, tableDatas != null ? TimeUtils
                .formatOrgReprotTime(tableDatas.listed_date) : null);
            setTextOrDash(tv_declare_industry, tableDatas != null ? tableDatas.ind : null);
            setTextOrDash(tv_gics_industry, tableDatas != null ? tableDatas.gics_ind : null);
            setTextOrDash(tv_full_name, tableDatas != null ? tableDatas.reg_full_name : null);

        } else if (changeIndex == 2) {
            // Branches 2 and 3 share one layout with a single listing date row and differ only in
            // the field shown under tv_full_name: sec_addr here, name_abbr below.
            tv_company_name_title.setText("证券简称");
            setTextOrDash(tv_full_name, tableDatas != null ? tableDatas.sec_addr : null);
            setTextOrDash(tv_gics_industry, tableDatas != null ? tableDatas.gen_ind : null);
            hideViews(ll_listed_data_for_a, ll_english_short_name, ll_short_name,
                ll_declare_industry);
            showViews(ll_listed_data);
            setTextOrDash(tv_listed_data, tableDatas != null ? TimeUtils
                .formatOrgReprotTime(tableDatas.listed_date) : null);
        } else if (changeIndex == 3) {
            tv_company_name_title.setText("证券简称");
            setTextOrDash(tv_full_name, tableDatas != null ? tableDatas.name_abbr : null);
            setTextOrDash(tv_gics_industry, tableDatas != null ? tableDatas.gen_ind : null);
            hideViews(ll_listed_data_for_a, ll_english_short_name, ll_short_name,
                ll_declare_industry);
            showViews(ll_listed_data);
            setTextOrDash(tv_listed_data, tableDatas != null ? TimeUtils
                .formatOrgReprotTime(tableDatas.listed_date) : null);
        }
        // These three fields are refreshed whatever changeIndex is.
        setTextOrDash(tv_security_code, tableDatas != null ? tableDatas.ticker_abbr : null);
        setTextOrDash(tv_security_category, tableDatas != null ? tableDatas.sec_type : null);
        setTextOrDash(tv_listed_exchange, tableDatas != null ? tableDatas.sec_exchange : null);
    }

    /**
     * Writes '-' for null or empty text and skips a view that is not bound.
     */
    private void setTextOrDash(TextView textView, String text) {
        if (textView == null) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            textView.setText("-");
        } else {
            textView.setText(text);
        }
    }

    /**
     * Does nothing when the progress bar is not bound; setSecurityInfo calls it with false first,
     * which ends the loading started by a button check.
     */
    public void showLoading(boolean show) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Receives the 0-based index of the newly checked button.
     */
    public interface OnSecurityChangedListener {

        void securityChanged(int changeIndex);
    }
}
