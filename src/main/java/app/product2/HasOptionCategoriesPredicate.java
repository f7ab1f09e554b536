/*
 * Filters an RxJava stream of WFResponse. Only responses whose GraphQL payload reaches a non-null
 * list of product option categories pass.
 */
package app.product2;

import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;

public final class HasOptionCategoriesPredicate implements Predicate {
  public static final HasOptionCategoriesPredicate INSTANCE = new HasOptionCategoriesPredicate();

  @Override
  public final boolean test(Object obj) {
    ArrayList<WFProductOptionCategory> productOptionCategories = null;
    WFResponse response = (WFResponse) obj;
    // The payload is cast to GraphQLResponse unchecked, so a payload of another type throws
    // ClassCastException instead of returning false.
    GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
    // Each link of data, product and optionConnection is null-checked, so a missing link yields
    // false rather than an exception.
    if (!(graphQLResponseData == null || graphQLResponseData.product == null || graphQLResponseData.product.optionConnection == null)) {
      productOptionCategories = graphQLResponseData.product.optionConnection.getProductOptionCategories();
    }
    // An empty but non-null list still passes; only null is rejected.
    return productOptionCategories != null;
  }
}
