// Stand-in for FragmentBackHandler 2.1 (not served by any registry here): hands the back press to visible child fragments that handle it.
package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {
    /** @return true if the fragment consumed the back press. */
    boolean onBackPressed();
}
