/*
 * Unwraps a WFResponse into the product option categories of its GraphQL payload. No link is
 * null-checked, so a missing data, product or optionConnection throws NullPointerException.
 * Filtering with HasOptionCategoriesPredicate first removes those responses.
 */
package app.product2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class ResponseOptionConnectionMapper implements Function {
  public static final ResponseOptionConnectionMapper INSTANCE = new ResponseOptionConnectionMapper();

  @Override
  public final Object apply(Object obj) {
    WFResponse response = (WFResponse) obj;
    GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
    return graphQLResponse.data.product.optionConnection.getProductOptionCategories();
  }
}
