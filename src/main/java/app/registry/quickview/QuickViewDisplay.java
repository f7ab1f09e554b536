/*
 * Display contract for the quick view: progress, empty, sold-out and content states, plus enabling
 * add-to-cart and buy-now.
 */
package app.registry.quickview;

import app.mvp.BackNavTrackable;

public interface QuickViewDisplay extends BackNavTrackable {
    void showProgress();
    void hideProgress();
    void showEmptyState();
    void hideEmptyState();
    void setAddToCartEnabled(boolean b);
    void showSoldOut();
    void showContent();
    void setBuyNowEnabled(boolean b);
}
