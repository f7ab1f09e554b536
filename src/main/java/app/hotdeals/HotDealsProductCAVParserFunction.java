/*
 * Turns a customers-also-viewed GraphQL response into a list of CavItem. apply() walks
 * response.response.data.product and throws ParsingException when that product or its also-viewed
 * products are absent. It keeps only products that have both a sku and a lead image, maps each
 * through CavItem.Companion.fromProduct, and returns the list only when it holds more than four
 * items.
 */
package app.hotdeals;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.di.providers.CollectionUtils;
import app.wellarex.inventory.CavItem;
import d.a.f.hotdeals.parsing.ProductCavQueryParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

public final class HotDealsProductCAVParserFunction implements Function {

  public final ProductCavQueryParser parser;

  public HotDealsProductCAVParserFunction(ProductCavQueryParser parser) {this.parser = parser;}

  @Override
  public final Object apply(Object o) throws ParsingException {
    // A null response travels down the null checks as a null product and ends in the
    // ParsingException below, not a NullPointerException.
    WFResponse response = (WFResponse) o;
    GraphQLProductResponse listItems = null;
    if (response != null) {
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      if (graphQLResponse != null) {
        GraphQLResponseData data = graphQLResponse.data;
        if (data != null) {
          listItems = data.product;
        }
      }
    }

    if (listItems == null) {
      throw new ParsingException("HotDealsProductCAVQueryParser", "Bad server data", new Exception(""));
    }

    Iterable alsoViewed = listItems.customersAlsoViewed == null ? null : listItems.customersAlsoViewed.getProducts();
    if (alsoViewed == null) {
      throw new ParsingException("HotDealsProductCAVQueryParser", "Bad server data", new Exception(""));
    }

    List<GraphQLProductResponse> withImage = new ArrayList<>();
    for (Object item : alsoViewed) {
      GraphQLProductResponse product = (GraphQLProductResponse) item;
      // Example: six also-viewed products of which two lack a leadImage leave four, which the size
      // check below turns into an empty list.
      if (product.sku != null && product.leadImage != null) {
        withImage.add(product);
      }
    }
    List<CavItem> products = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(withImage, 10));
    for (GraphQLProductResponse product : withImage) {
      products.add(CavItem.Companion.fromProduct(product));
    }

    // Four or fewer items are returned as an empty list.
    return products.size() > 4 ? products : Collections.emptyList();
  }

}
