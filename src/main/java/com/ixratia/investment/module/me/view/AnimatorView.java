/*
 * Grows a horizontally pulled panel as drag offsets arrive. setRefresh adds each delta to
 * moveDistance, clamps it between zero and HorizontalRefreshLayout.maxPullWidth, and sizes the
 * inflated layout to that width. It also switches the back image and text around a 52dp threshold
 * and posts a CallResult on the EventBus. setRelease zeroes the running total so the next pull
 * starts from nothing.
 */
package com.ixratia.investment.module.me.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class AnimatorView extends RelativeLayout {

    private View rootView;
    private LinearLayout animatorLayout;
    private TextView animatorText;
    private ImageView backImage;
    private int moveDistance; // 一共移动的距离

    public AnimatorView(Context context) {
        super(context);
        // Only this constructor inflates and attaches the layout; setRefresh reads rootView and
        // backImage, which are set here.
        rootView = View.inflate(context, R.layout.animator_hot, null);
        animatorLayout = (LinearLayout) rootView.findViewById(R.id.animator_ll);
        animatorText = (TextView) rootView.findViewById(R.id.animator_text);
        backImage = (ImageView) rootView.findViewById(R.id.animator_img_back);
        addView(rootView);
    }

    public AnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setRefresh(int moveY) {
        // moveY is a delta, not a position; for example a total of 40 plus -60 gives -20, which
        // the check below clamps to 0.
        moveDistance += moveY;
        System.out.println("移动了：" + moveDistance + "    " + "22dp是move了" + ViewUtils.dip2px(getContext(), 22.0F));
        // 判断上限定位
        if (moveDistance < 0) {
            moveDistance = 0;
        } else if (moveDistance > HorizontalRefreshLayout.maxPullWidth) {
            moveDistance = HorizontalRefreshLayout.maxPullWidth;
        }
        // Changes the existing params in place; the requestLayout call at the end applies the new
        // width.
        rootView.getLayoutParams().width = moveDistance;
        rootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;


        // Two bands split at 52dp converted to pixels: at or under it the image is hidden, past it
        // the text and right-pointing image show. Every call posts the event code for its band, so
        // listeners hear it on each move, not only when the band changes.
        if (moveDistance >= 0 && moveDistance <= ViewUtils.dip2px(getContext(), 52.0F)) {
            EventBus.getDefault().post(new CallResult(0x4F0, "显示左侧箭头"));
            backImage.setVisibility(GONE);
        } else if (moveDistance > ViewUtils.dip2px(getContext(), 52.0F)) {
            EventBus.getDefault().post(new CallResult(0x4EF, "隐藏左侧箭头"));
            animatorText.setVisibility(VISIBLE);
            backImage.setVisibility(VISIBLE);
            backImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_me_load_more_right));
        }
        requestLayout();
    }

    public void setRelease() {
        // Only resets the counter; the view keeps its width until the next setRefresh.
        moveDistance = 0;
    }
}
