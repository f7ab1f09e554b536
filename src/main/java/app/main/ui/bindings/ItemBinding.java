package app.main.ui.bindings;

/**
 * Bindings of the product page's item layouts (app.pdp.PdpView.addCollectionLayout).
 */
public interface ItemBinding {
    /** What a bound collection layout reports to; the presenter hands its ProductDetailView. */
    interface ListenerTarget {
    }
}
