/*
 * Shows the product detail view schema and the clearance product from the GraphQL data on the
 * detail view. The show-details flag and option model captured at construction go along with them.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.cart.model.ProductOptionDataModel;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailConsumer implements Consumer {
  public final PdpDataRepository presenter;
  public final boolean showDetails;
  public final ProductOptionDataModel productData;

  @Override
  public final void accept(Object obj) {
    // The value must be a Pair holding a WFProductDetailViewSchema first and a GraphQLResponseData
    // second.
    Pair pair = (Pair) obj;
    PdpDataRepository presenter = this.presenter;
    boolean showDetails = this.showDetails;
    ProductOptionDataModel productData = this.productData;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    GraphQLResponseData data = (GraphQLResponseData) pair.getSecond();
    ProductDetailView view = presenter.getView();
    if (view != null) {
      // data.clearance is read only when a view exists; a null data or clearance then throws
      // NullPointerException. The last two arguments are always true and false.
      view.showProductDetails((WFProductDetailViewSchema) pair.getFirst(), showDetails, productData, data.clearance.product, true, false);
    }
  }

  public ProductDetailConsumer(PdpDataRepository presenter, boolean showDetails, ProductOptionDataModel productData) {
    this.presenter = presenter;
    this.showDetails = showDetails;
    this.productData = productData;
  }
}
