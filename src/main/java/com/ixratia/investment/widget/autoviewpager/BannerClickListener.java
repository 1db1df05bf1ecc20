/*
 * Callback for a banner tap, given the tapped page's index in the banner data list.
 */
package com.ixratia.investment.widget.autoviewpager;

public interface BannerClickListener {
    void OnBannerClick(int index);
}
