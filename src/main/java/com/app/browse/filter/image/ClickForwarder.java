/*
 * Click listener that ignores the view it was attached to and replays the click on the delegate's
 * view instead.
 */
package com.app.browse.filter.image;

import android.view.View;

/**
 * Forwards a click to the view of the given {@link ProductImage.SimilarProductInteractions}.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final ProductImage.SimilarProductInteractions delegate;

    public ClickForwarder(ProductImage.SimilarProductInteractions similarProductInteractions) {
        delegate = similarProductInteractions;
    }

    @Override
    public final void onClick(View view) {
        ProductImage.SimilarProductInteractions similarProductInteractions = delegate;
        // performClick runs the listener set on the delegate's view, so the click is handled
        // exactly as if that view had been tapped.
        similarProductInteractions.getView().performClick();
    }
}
