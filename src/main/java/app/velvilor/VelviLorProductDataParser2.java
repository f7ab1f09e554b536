/*
 * Turns a GraphQL response into the plain list of ProductSectionItemDataModel for the current
 * major promotion. apply follows the response, its data and major_promotions to the current
 * version's products. A null along the way leaves the list null and raises ParsingException, while
 * an empty product list returns an empty list.
 */
package app.velvilor;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.EventProduct;
import com.eldaza.models.responses.VelviLor;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.di.providers.CollectionUtils;
import app.promo.productsection.ProductSectionItemDataModel;

import java.util.ArrayList;

import io.reactivex.functions.Function;

/**
 * Extracts only the product list of the current major promotion. It applies the same
 * all-or-nothing product rule as VelviLorDataParser.
 */
public final class VelviLorProductDataParser2 implements Function {
  public final VelviLorProductDataParser mapper;

  public VelviLorProductDataParser2(VelviLorProductDataParser mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object object) throws ParsingException {
    WFResponse response = (WFResponse) object;
    ArrayList list = null;
    if (response != null) {
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      if (graphQLResponse != null) {
        GraphQLResponseData data = graphQLResponse.data;
        if (data != null) {
          VelviLor promotion = data.major_promotions;
          if (promotion != null) {
            Iterable products = promotion.currentVersion.getProducts();
            if (products != null) {
              list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
              for (EventProduct product : (Iterable<EventProduct>) products) {
                String sku = product.getSku();
                String name = product.getName();
                String imageUrl = product.getImageUrl();
                Number price = product.getPrice();
                ProductSectionItemDataModel item;
                // The price is taken as a double, so an integer price of 15 becomes 15.0 in the
                // item.
                if (sku != null && name != null && imageUrl != null && price != null) {
                  item = new ProductSectionItemDataModel(imageUrl, name, sku, price.doubleValue());
                } else {
                  item = null;
                }
                // Both the bad-product and null-chain errors use the tag
                // VelviLorProductDataParser, without the 2 of the class name.
                if (item == null) {
                  throw new ParsingException("VelviLorProductDataParser",
                      "Error in VelviLorProductDataParser", new Throwable());
                }
                list.add(item);
              }
            }
          }
        }
      }
    }
    // A null list means the chain stopped early; a fully walked chain always produces a list, even
    // an empty one.
    if (list == null) {
      throw new ParsingException("VelviLorProductDataParser", "Error in VelviLorProductDataParser",
          new Throwable());
    }
    return list;
  }
}
