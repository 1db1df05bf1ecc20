// Stand-in for MagicIndicator 1.7 (not served by any registry here): a pager indicator host whose navigator follows a ViewPager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title view that reports where its content (e.g. the text) sits inside it. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
