/*
 * Scales a carousel item by how close it is to the centre, interpolating linearly between a
 * minimum and a maximum scale; defaults run from 0.8 to 1.0.
 */
package com.ixratia.investment.widget.discretescrollview.transform;

import android.view.View;

/**
 * Scales items from maxScale at the centre down to minScale one item away (and beyond), around
 * the item's centre.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float minScale = 0.8f;
    private float maxMinDiff = 0.2f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        // Distance is capped at one item, so closeness is 1 at the centre and 0 at one item or
        // farther. Example: position -0.25 gives closeness 0.75 and, with the defaults, scale 0.8
        // + 0.2 × 0.75 = 0.95.
        float closeness = 1 - Math.min(1f, Math.abs(position));
        float scale = minScale + maxMinDiff * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class ScaleTransformerBuilder {

        private final ScaleTransformer transformer = new ScaleTransformer();
        private float maxScale = 1f;

        public ScaleTransformerBuilder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformerBuilder setMaxScale(float scale) {
            maxScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            // The difference is computed only here, so minScale and maxScale may be set in either
            // order before build.
            transformer.maxMinDiff = maxScale - transformer.minScale;
            return transformer;
        }
    }
}
