/*
 * Activity base that adds right-swipe-to-close through a SwipeBackActivityHelper. The helper is
 * created in onCreate only when canSwipeBack is true at that moment. getSwipeBackLayout returns
 * the helper's layout, and findViewById searches the helper when the activity's own lookup fails.
 * The activity registers itself as the layout's swipe listener, but its three callbacks do nothing
 * here.
 */
package com.ixratia.investment.base;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * 向右滑动，关闭Activity，canSwipeBack 需要在 onCreate前设置
 * <p>
  */
public abstract class SwipeBackActivity extends BaseActivity implements SwipeBackLayout.SwipeListener,
        me.imid.swipebacklayout.lib.app.SwipeBackActivityBase {
    /**
     * Null whenever canSwipeBack was false during onCreate, so the methods below check it or the
     * flag before use.
     */
    private me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper mHelper;
    protected boolean canSwipeBack = true;

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // The gesture of the existing layout follows the flag. After disabling,
        // getSwipeBackLayout returns null.
        canSwipeBack = enable;
        if (mHelper != null) {
            if (mHelper.getSwipeBackLayout() != null) {
                mHelper.getSwipeBackLayout().setEnableGesture(enable);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read after super.onCreate, so a subclass that sets it in its own onCreate
        // before calling super still takes effect.
        if (canSwipeBack) {
            mHelper = new me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper(this);
            mHelper.onActivityCreate();
            if (getSwipeBackLayout() != null) {
                getSwipeBackLayout().addSwipeListener(this);
            }
        }
    }

    protected void initActionBar(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (canSwipeBack) {
            mHelper.onPostCreate();
        }
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views not found in the activity's own hierarchy are looked up through the helper, and
        // only while the flag is still true.
        if (v == null && mHelper != null && canSwipeBack)
            return mHelper.findViewById(id);
        return v;
    }

    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return canSwipeBack && mHelper != null ? mHelper.getSwipeBackLayout() : null;
    }

    /**
     * Scroll out contentView and finish the activity
     */
    @Override
    public void scrollToFinishActivity() {
        // Does nothing when swiping is off, so the activity stays open.
        if (canSwipeBack && getSwipeBackLayout() != null) {
            getSwipeBackLayout().scrollToFinishActivity();
        }
    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {

    }

    @Override
    public void onEdgeTouch(int edgeFlag) {

    }

    /**
     * The drag percent of swipe has exceeded the FinishAnchor,
     * release finger at the moment closed
     */
    @Override
    public void onScrollOverThreshold() {

    }
}
