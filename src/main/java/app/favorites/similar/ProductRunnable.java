/*
 * Runnable that defers a router call. It captures a VisuallySimilarProductsRouter and a WFProduct
 * at construction and, when run, passes the product to the router's onProduct.
 */
package app.favorites.similar;

import com.eldaza.models.responses.WFProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRunnable implements Runnable {
    public final WFProduct product;
    public final VisuallySimilarProductsRouter router;

    public ProductRunnable(VisuallySimilarProductsRouter visuallySimilarProductsRouter, WFProduct wFProduct) {
        this.router = visuallySimilarProductsRouter;
        this.product = wFProduct;
    }

    @Override
    public final void run() {
        VisuallySimilarProductsRouter visuallySimilarProductsRouter = this.router;
        WFProduct wFProduct = this.product;
        // Both captured values are checked only when run, so a null given to the constructor
        // surfaces at run time rather than on creation.
        Intrinsics.checkNotNullParameter(visuallySimilarProductsRouter, "this$0");
        Intrinsics.checkNotNullParameter(wFProduct, "$product");
        visuallySimilarProductsRouter.onProduct(wFProduct);
    }
}
