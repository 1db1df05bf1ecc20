package com.ixratia.investment.utils;

/**
 * Tag naming of fragments kept by a pager adapter, so a fragment can be found again through the
 * FragmentManager.
 */
public class KrFragmentPagerAdapter {

    public static String makeFragmentName(String name, long id) {
        return "android:switcher:" + name + ":" + id;
    }
}
