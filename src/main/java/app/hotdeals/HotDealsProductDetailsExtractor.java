/*
 * Pulls the product out of a product-details GraphQL response. apply() follows
 * response.response.data.product and returns that GraphQLProductResponse unchanged, throwing
 * ParsingException when any link on the path is null.
 */
package app.hotdeals;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import d.a.f.hotdeals.parsing.ProductDetailsQueryParser;

import io.reactivex.functions.Function;

public final class HotDealsProductDetailsExtractor implements Function {

  public final ProductDetailsQueryParser parser;

  public HotDealsProductDetailsExtractor(ProductDetailsQueryParser parser) {this.parser = parser;}

  @Override
  public final Object apply(Object o) throws ParsingException {
    // The stream must emit a WFResponse whose payload is a GraphQLResponse; anything else fails
    // these casts with ClassCastException.
    WFResponse response = (WFResponse) o;
    GraphQLProductResponse extracted = null;
    if (response != null) {
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      if (graphQLResponse != null) {
        GraphQLResponseData data = graphQLResponse.data;
        if (data != null) {
          extracted = data.product;
        }
      }
    }
    if (extracted == null) {
      throw new ParsingException("HotDealsProductDetailsQueryParser", "Bad server data", new Exception(""));
    }
    return extracted;
  }

}
