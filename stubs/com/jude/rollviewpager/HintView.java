// Stand-in for RollViewPager 1.4 (not served by any registry here): a looping banner ViewPager with auto-play and a dot hint view.
package com.jude.rollviewpager;

/** A view showing which page is current. */
public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
