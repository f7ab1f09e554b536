/*
 * Passes a LinkMessage emitted by an RxJava stream to the product detail view's SKU state display,
 * and skips it when the repository returns no view.
 */
package app.pdp;

import io.reactivex.functions.Consumer;

public final class ContentUpdateConsumer implements Consumer {
    public final PdpRepository presenter;

    public ContentUpdateConsumer(PdpRepository pdpRepository) {
        this.presenter = pdpRepository;
    }

    @Override
    public final void accept(Object obj) {
        PdpRepository pdpRepository = this.presenter;
        LinkMessage linkMessage = (LinkMessage) obj;
        // The view is fetched on each emission, not cached.
        ProductDetailView productDetailView = pdpRepository.getInteractor();
        if (productDetailView != null) {
            productDetailView.showSkuState(linkMessage);
        }
    }
}
