/*
 * Defers a product handoff: it captures a navigator and a product, and when run passes that
 * product to the navigator's onProduct.
 */
package app.homepage2;

import com.eldaza.models.responses.WFProduct;

public final class ProductUpdateRunnable implements Runnable {
    public final HomepageFragmentNavigator navigator;
    public final WFProduct product;

    public ProductUpdateRunnable(HomepageFragmentNavigator navigator, WFProduct product) {
        this.navigator = navigator;
        this.product = product;
    }

    @Override
    public final void run() {
        this.navigator.onProduct(this.product);
    }
}
