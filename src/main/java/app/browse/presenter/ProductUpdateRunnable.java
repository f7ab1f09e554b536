/*
 * Defers handing one product to a browse navigator. The navigator and product are fixed at
 * construction and passed to onProduct when run.
 */
package app.browse.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.eldaza.models.responses.WFProduct;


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
        Intrinsics.checkNotNullParameter(navigator, "this$0");
        Intrinsics.checkNotNullParameter(product, "$product");
        // The call runs on whichever thread executes run, since the class does no scheduling of
        // its own.
        navigator.onProduct(product);
    }
}
