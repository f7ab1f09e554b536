/*
 * Zero-argument callback that reports a click on a captured ProductData2 to captured
 * SimilarSalesInteractions, identifying the product by its SKU. Ids 0 and 1 run the same steps.
 */
package unnamed;

import app.cart.model.ProductData2;

import app.sales.related.SimilarSalesCarousel.SimilarSalesInteractions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StringSetterLambda extends Lambda implements Function0 {
    public final int id;
    public final Object interactions;
    public final Object product;

    public StringSetterLambda(int id, Object interactions, Object product) {
        super(0);
        this.id = id;
        this.interactions = interactions;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        // Declared outside the branches because each branch assigns it inside its if condition.
        String sku;
        // Fallback shared by both branches for a product that has no SKU.
        String str = "";
        int id = this.id;
        if (id == 0) {
            SimilarSalesInteractions similarSalesInteractions = (SimilarSalesInteractions) this.interactions;
            ProductData2 productData = (ProductData2) this.product;
            // The SKU is read once into the local; a null result is replaced by the fallback, so
            // onProductClicked is never passed null.
            if ((sku = productData.getSku()) == null) {
                sku = str;
            }
            similarSalesInteractions.onProductClicked(sku);
            return Unit.INSTANCE;
        } else if (id == 1) {
            SimilarSalesInteractions similarSalesInteractions = (SimilarSalesInteractions) this.interactions;
            ProductData2 productData = (ProductData2) this.product;
            if ((sku = productData.getSku()) == null) {
                sku = str;
            }
            similarSalesInteractions.onProductClicked(sku);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
