/*
 * Analytics contract for the product overview: trackLink takes only a link name, while the view,
 * add-to-cart, option, share, review and document events each receive the current PdpProductModel;
 * back-navigation tracking is inherited.
 */
package app.productdetail;

import app.cart.model.PdpProductModel;
import app.mvp.BackNavTrackable;

public interface ProductOverviewTracker extends BackNavTrackable {

    void trackLink(String linkName);

    /**
     * @param pdpProductModel The current product model
     */
    void trackProductView(PdpProductModel pdpProductModel);

    void trackAddToCart(PdpProductModel pdpProductModel);

    void trackOption(PdpProductModel pdpProductModel, String option);

    void trackShare(PdpProductModel pdpProductModel);

    void trackReviews(PdpProductModel pdpProductModel);

    void trackDocuments(PdpProductModel pdpProductModel);
}
