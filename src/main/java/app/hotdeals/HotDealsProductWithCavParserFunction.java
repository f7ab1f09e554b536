/*
 * Builds a HotDealsProductQueryResponse that pairs a product with its customers-also-viewed items.
 * apply() follows response.response.data.product and turns each also-viewed product with both a
 * sku and a lead image into a CavItem. When parts of the response are missing, it falls back to a
 * blank GraphQLProductResponse and an empty list.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.di.providers.CollectionUtils;
import app.wellarex.inventory.CavItem;
import d.a.f.hotdeals.parsing.ProductQueryResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Lenient counterpart of the CAV parser: it never throws ParsingException for missing data and
 * always returns a HotDealsProductQueryResponse.
 */
public final class HotDealsProductWithCavParserFunction implements Function {

  public final ProductQueryResults parser;

  public HotDealsProductWithCavParserFunction(ProductQueryResults parser) {this.parser = parser;}

  @Override
  public final Object apply(Object o) {
    WFResponse response = (WFResponse) o;
    GraphQLProductResponse graphQLProductResponse = null;
    if (response != null) {
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      if (graphQLResponse != null) {
        GraphQLResponseData data = graphQLResponse.data;
        if (data != null) {
          graphQLProductResponse = data.product;
        }
      }
    }
    // Starts as the immutable empty list and is replaced only when an also-viewed list exists, so
    // a product without that section yields zero items.
    List<CavItem> products = Collections.emptyList();

    if (graphQLProductResponse != null) {
      Iterable alsoViewed = graphQLProductResponse.customersAlsoViewed == null ? null : graphQLProductResponse.customersAlsoViewed.getProducts();
      if (alsoViewed != null) {
        List<GraphQLProductResponse> withImage = new ArrayList<>();
        for (Object item : alsoViewed) {
          GraphQLProductResponse product = (GraphQLProductResponse) item;
          if (product.sku != null && product.leadImage != null) {
            withImage.add(product);
          }
        }
        List<CavItem> cavItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(withImage, 10));
        for (GraphQLProductResponse product : withImage) {
          cavItems.add(CavItem.Companion.fromProduct(product));
        }
        // No minimum count applies here, unlike the CAV parser: a single qualifying product yields
        // a one-item list.
        products = cavItems;
      }
    }

    // Example: a null data field gives a new blank GraphQLProductResponse with an empty list, so
    // the result never carries a null product.
    return new ProductQueryResults.HotDealsProductQueryResponse(graphQLProductResponse == null ? new GraphQLProductResponse() : graphQLProductResponse, products);
  }
}
