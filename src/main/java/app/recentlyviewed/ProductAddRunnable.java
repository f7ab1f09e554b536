/*
 * Captures an owner and a product so the owner's onProduct call can run later as a plain Runnable.
 */
package app.recentlyviewed;

import com.eldaza.models.responses.WFProduct;

public final class ProductAddRunnable implements Runnable {

    public final RecentlyViewedPresenter2 owner;

    public final WFProduct product;

    public ProductAddRunnable(RecentlyViewedPresenter2 owner, WFProduct product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public final void run() {
        // Both fields are read at run time, so the call uses the values given at construction.
        RecentlyViewedPresenter2 owner = this.owner;
        WFProduct product = this.product;
        owner.onProduct(product);
    }
}
