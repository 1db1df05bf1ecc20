/*
 * Renders the footer of a company info card as a text-and-icon toggle that also has a loading form
 * and a hidden form. Callers drive it by passing one of the four state constants to
 * changeExpendState and can read the last value back; clicks are not handled here.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 公司信息卡片底部查看更多自定义view
 */
public class CompanyInfoFooterMoreView extends RelativeLayout {

    private Context context;

    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_HIDDEN = 3;


    private TextView moreText;
    private ImageView moreIcon;
    private MaterialProgressBar progressBar;
    private int state;
    private RelativeLayout contentLayout;

    public CompanyInfoFooterMoreView(Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_company_info_footer_more, this);

        contentLayout = findViewById(R.id.rl_content);
        moreText = findViewById(R.id.tv_more);
        moreIcon = findViewById(R.id.iv_more);
        progressBar = findViewById(R.id.load_dialog_progress);

        // Only the field is set; the layout's own defaults stay on screen until changeExpendState
        // is first called.
        state = STATE_COLLAPSED;
    }

    /**
     * The value is stored before the switch, so an unknown value is still returned by
     * getCurrentState while the views stay as they were.
     */
    public void changeExpendState(int newState) {
        state = newState;
        switch (newState) {
            case STATE_COLLAPSED:
                moreText.setText("查看更多");
                moreIcon.setImageResource(R.drawable.icon_company_more_open);
                moreIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            case STATE_EXPANDED:
                moreText.setText("收起卡片");
                moreIcon.setImageResource(R.drawable.icon_company_more_close);
                moreIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            // The icon is hidden and the spinner shown; the collapsed and expanded cases reverse
            // this.
            case STATE_LOADING:
                moreText.setText("加载中");
                moreIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case STATE_HIDDEN:
                // Only this case touches contentLayout, and no other case makes it visible again,
                // so once hidden the footer stays hidden whatever state follows.
                contentLayout.setVisibility(View.GONE);
                break;
        }
    }

    public int getCurrentState() {
        return state;
    }

    public CompanyInfoFooterMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public CompanyInfoFooterMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }
}
