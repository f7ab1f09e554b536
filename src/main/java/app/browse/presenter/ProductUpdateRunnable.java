package app.browse.presenter;

import com.eldaza.models.responses.WFProduct;

import m.v.c.j;

/**
 * Defers navigator.onProduct for the product captured at construction until the runnable is run,
 * on whatever thread runs it.
 */
public final class ProductUpdateRunnable implements Runnable {
    public final BaseBrowseNavigator navigator;
    public final WFProduct product;

    public ProductUpdateRunnable(BaseBrowseNavigator navigator, WFProduct product) {
        this.navigator = navigator;
        this.product = product;
    }

    @Override
    public final void run() {
        BaseBrowseNavigator navigator = this.navigator;
        WFProduct product = this.product;
        j.e(navigator, "this$0");
        j.e(product, "$product");
        navigator.onProduct(product);
    }
}
