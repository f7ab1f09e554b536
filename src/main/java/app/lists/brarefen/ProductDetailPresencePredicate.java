package app.lists.brarefen;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

/** Predicate to make sure that the response carries a ProductDetailViewSchema with a product object. */
public final class ProductDetailPresencePredicate implements Predicate<WFResponse<WFProductDetailViewSchema>> {

  public static final ProductDetailPresencePredicate INSTANCE = new ProductDetailPresencePredicate();

  @Override
  public boolean test(WFResponse<WFProductDetailViewSchema> response) {
    WFProductDetailViewSchema payload = response.response;
    return payload != null && payload.productObject != null;
  }
}
