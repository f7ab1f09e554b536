package pdp.recentlyviewed.state;

import app.cart.model.ProductCarousel;

/**
 * What the product grid starts from: the carousel whose products it shows (empty means the
 * repository fetches the recently viewed products) and the event name its tracking uses.
 */
public final class InitialState {
    public final ProductCarousel productCollectionDataModel;
    public final String trackingEventName;

    public InitialState(ProductCarousel productCollectionDataModel, String trackingEventName) {
        this.productCollectionDataModel = productCollectionDataModel;
        this.trackingEventName = trackingEventName;
    }
}
