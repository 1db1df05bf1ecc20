package com.ixratia.investment.widget.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item of a DiscreteScrollView by its distance from the centre: position is 0 at the
 * centre and -1 / 1 one item width to the left / right.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
