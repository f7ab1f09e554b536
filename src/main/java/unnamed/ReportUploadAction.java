/*
 * Reads the SKU and product name from a captured ProductData2 and passes them to onLinkClicked on
 * the carousel actions of a captured OutOfStockCollectionViewModel, then returns Unit. Kinds 0 and
 * 1 run exactly the same steps. The product values are read at invoke time.
 */
package unnamed;

import app.cart.model.ProductData2;
import app.pdp.carousel.OutOfStockCollectionViewModel;
import java.util.Objects;

public final class ReportUploadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object model;
   public final Object source;

   public ReportUploadAction(int kind, Object model, Object source) {
      super(0);
      this.kind = kind;
      this.model = model;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind == 0) {
         OutOfStockCollectionViewModel viewModel = (OutOfStockCollectionViewModel)this.model;
         String sku = ((ProductData2)this.source).getSku();
         String name = ((ProductData2)this.source).getProductName();
         // A null view model throws NullPointerException here, after the SKU and name have been
         // read. A null product would already have thrown at getSku.
         Objects.requireNonNull(viewModel);
         viewModel.asCarouselActions().onLinkClicked(sku, name);
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         OutOfStockCollectionViewModel viewModel = (OutOfStockCollectionViewModel)this.model;
         String sku = ((ProductData2)this.source).getSku();
         String name = ((ProductData2)this.source).getProductName();
         Objects.requireNonNull(viewModel);
         viewModel.asCarouselActions().onLinkClicked(sku, name);
         return kotlin.Unit.INSTANCE;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException.
         throw null;
      }
   }
}
