/*
 * Defers adding a product to the cart: it captures a router and a product, and when run it checks
 * both for null and calls addProductToCart. The product stays fixed at construction, so each
 * distinct product needs its own task.
 */
package app.jalremex.photodetail;

import com.eldaza.models.responses.WFProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectionTask implements Runnable {
   public final PhotoDetailRouterImpl router;
   public final WFProduct product;

   public ProductSelectionTask(PhotoDetailRouterImpl router, WFProduct product) {
      this.router = router;
      this.product = product;
   }

   @Override
   public final void run() {
      PhotoDetailRouterImpl router = this.router;
      WFProduct product = this.product;
      Intrinsics.checkNotNullParameter(router, "this$0");
      Intrinsics.checkNotNullParameter(product, "$product");
      router.addProductToCart(product);
   }
}
