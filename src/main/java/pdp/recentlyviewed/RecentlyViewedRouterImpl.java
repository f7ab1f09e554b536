/*
 * Turns product actions into tracking calls and navigation through the navigator, using the
 * fragment's manager for every screen it opens.
 */
package pdp.recentlyviewed;

import app.cart.dialog.EldazaBaseFragment;
import app.cart.model.ProductData2;

public class RecentlyViewedRouterImpl implements RecentlyViewedRouter {

    private final RecentlyViewedTracker tracker;
    private final EldazaBaseFragment fragment;
    private final RecentlyViewedNavigator shim;

    public RecentlyViewedRouterImpl(RecentlyViewedTracker tracker, EldazaBaseFragment fragment, RecentlyViewedNavigator shim) {
        this.tracker = tracker;
        this.fragment = fragment;
        this.shim = shim;
    }

    @Override
    public void handleProductAction(ProductData2 product, String action) {
        // Action tags not matched here are ignored; each matched tag is tracked before its screen
        // opens.
        if ("read_reviews_action_tag".equals(action)) {
            tracker.trackProductReviewsTap(product);
            shim.openReviews(this.fragment.getEldazaFragmentManager(), product, this.tracker.getTrackingInfo().getTransactionId());
        }
        else if ("view_details_action_tag".equals(action)) {
            tracker.trackProductDetailsTap();
            shim.openProductPage(this.fragment.getEldazaFragmentManager(), product.getSku());
        }
    }

    @Override
    public void openProductPreview(String productId) {
        // Only records the preview; nothing is opened.
        tracker.trackProductPreview(productId);
    }

    @Override
    public void openProductPage(String productId) {
        // Unlike the details action, this opens the page without a tracking call.
        shim.openProductPage(this.fragment.getEldazaFragmentManager(), productId);
    }
}
