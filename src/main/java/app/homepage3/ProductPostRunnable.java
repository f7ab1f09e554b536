/*
 * Runnable that binds a HomeFragmentRouter to one WFProduct and, when run, hands that product to
 * the router's onProduct. Nulls are checked in run() rather than in the constructor, so a null
 * router or product fails only when run executes.
 */
package app.homepage3;

import com.eldaza.models.responses.WFProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPostRunnable implements Runnable {
    public final HomeFragmentRouter owner;
    public final WFProduct product;

    public ProductPostRunnable(HomeFragmentRouter homeFragmentRouter, WFProduct product) {
        this.owner = homeFragmentRouter;
        this.product = product;
    }

    @Override
    public final void run() {
        HomeFragmentRouter owner = this.owner;
        WFProduct product = this.product;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(product, "$product");
        owner.onProduct(product);
    }
}
