/*
 * Extracts the option image list from a product option images GraphQL response. apply() walks
 * response.response.data.product.images and returns that list as it is. It throws ParsingException
 * if the response, payload, data, product or images is null.
 */
package app.hotdeals;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.Image;

import d.a.f.hotdeals.parsing.ProductOptionImagesQueryParser;

import java.util.List;

import io.reactivex.functions.Function;

public final class HotDealsProductOptionImagesParserFunction implements Function {

  public final ProductOptionImagesQueryParser parser;

  public HotDealsProductOptionImagesParserFunction(ProductOptionImagesQueryParser parser) {this.parser = parser;}

  @Override
  public final Object apply(Object o) throws ParsingException {
    WFResponse response = (WFResponse) o;
    List<Image> images = null;
    if (response != null) {
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      if (graphQLResponse != null) {
        GraphQLResponseData data = graphQLResponse.data;
        if (data != null) {
          GraphQLProductResponse product = data.product;
          if (product != null) {
            images = product.images;
          }
        }
      }
    }

    // An empty images list is not an error here; only a missing list throws, so callers must
    // handle an empty result themselves.
    if (images == null) {
      throw new ParsingException("HotDealsProductOptionImagesQueryParser", "Bad server data", new Exception(""));
    }

    return images;
  }

}
