/*
 * Maps an event-browse GraphQL response to a list of OverviewSection.OverviewProduct items for an
 * RxJava pipeline. It walks from the response through data, event and browse down to the product
 * list, and throws a ParsingException when any of these is null or the list is empty. Each product
 * must carry a sku, a name, a first price and a lead image id, or the whole parse fails.
 * Manufacturer, ratings and shipping text fall back to empty or zero values, and prices and image
 * ids are converted to strings for the section model.
 */
package app.registry.hub;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.Browse;
import com.eldaza.models.responses.Manufacturer;
import com.eldaza.models.responses.Message;
import com.eldaza.models.responses.ProductPrices;
import com.eldaza.models.responses.WFWelviNixInfo;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.Image;

import app.di.providers.CollectionUtils;
import home.sections.model.OverviewSection;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventBrowseDataParser implements Function {
    public final app.registry.overview.EventBrowseDataParser parser;

    public EventBrowseDataParser(app.registry.overview.EventBrowseDataParser eventBrowseParser) {
        this.parser = eventBrowseParser;
    }

    @Override
    public final Object apply(Object o) throws ParsingException {
        WFResponse wfResponse = (WFResponse) o;
        GraphQLResponse graphQLResponse;
        if (wfResponse == null) {
            graphQLResponse = null;
        } else {
            graphQLResponse = (BrowseGraphQLResponse) wfResponse.response;
        }
        if (graphQLResponse == null) {
            throw new ParsingException("EventBrowseDataParser", "graphQL response is null", new Throwable());
        }
        GraphQLResponseData data = graphQLResponse.data;
        WFWelviNixInfo event;
        if (data == null) {
            event = null;
        } else {
            event = data.event;
        }
        if (event == null) {
            throw new ParsingException("EventBrowseDataParser", "browse event response is null", new Throwable());
        }
        Browse browse = event.getBrowse();
        List<GraphQLProductResponse> products;
        if (browse == null) {
            products = null;
        } else {
            products = browse.getProducts();
        }
        if (products == null) {
            throw new ParsingException("EventBrowseDataParser", "no products found in browse event response", new Throwable());
        }
        // An empty product list is treated as an error, with the same message as a missing list,
        // so callers never receive an empty result.
        if (products.isEmpty()) {
            throw new ParsingException("EventBrowseDataParser", "no products found in browse event response", new Throwable());
        }
        // Capacity comes from CollectionUtils with 10 as its default argument; it only presizes
        // the list and does not limit how many products are added.
        int capacity = CollectionUtils.collectionSizeOrDefault(products, 10);
        ArrayList arrayList = new ArrayList<>(capacity);
        for (GraphQLProductResponse graphQLProductResponse : products) {
            String sku = graphQLProductResponse.sku;
            if (sku == null) {
                throw new ParsingException("EventBrowseDataParser", "product response is missing required field: sku", new Throwable());
            }
            String name = graphQLProductResponse.name;
            if (name == null) {
                throw new ParsingException("EventBrowseDataParser", "product response is missing required field: name", new Throwable());
            }
            List<ProductPrices> prices = graphQLProductResponse.prices;
            // Only the first entry in prices is read; an empty list yields null and so leads to
            // the missing-price exception.
            ProductPrices productPrices = CollectionsKt.getOrNull(prices, 0);
            Double price;
            if (productPrices == null) {
                price = null;
            } else {
                price = productPrices.getPrice();
            }
            if (price == null) {
                throw new ParsingException("EventBrowseDataParser", "product response is missing required field: price", new Throwable());
            }
            double doubleValue = price;
            Image image = graphQLProductResponse.leadImage;
            Integer imageId;
            if (image == null) {
                imageId = null;
            } else {
                imageId = image.id;
            }
            if (imageId == null) {
                throw new ParsingException("EventBrowseDataParser", "product response is missing required field: leadimage.id", new Throwable());
            }
            int intValue = imageId;
            Manufacturer manufacturer = graphQLProductResponse.manufacturer;
            String manufacturerName;
            // A missing manufacturer or manufacturer name becomes an empty string rather than an
            // error.
            if (manufacturer == null || (manufacturerName = manufacturer.name) == null) {
                manufacturerName = "";
            }
            String imageIdText = String.valueOf(intValue);
            // String.valueOf uses Java's default double formatting, so a price of 20 becomes
            // "20.0" and 19.5 becomes "19.5".
            String priceText = String.valueOf(doubleValue);
            WFProductReviewGroup customerReviews = graphQLProductResponse.customerReviews;
            // Without review data the rating is 0.0 and the count is 0, so unrated products still
            // appear.
            float rating = customerReviews == null ? 0.0F : customerReviews.getAverageRatingValue();
            WFProductReviewGroup customerReviews2 = graphQLProductResponse.customerReviews;
            int ratingCount = customerReviews2 == null ? 0 : customerReviews2.getRatingCount();
            List<Message> messages = graphQLProductResponse.shipping.getMessages();
            Message message;
            String shippingText;
            // Shipping text is the first message's text, or an empty string when there are no
            // messages or the first one has no text.
            if (messages == null || (message = CollectionsKt.getOrNull(messages, 0)) == null || (shippingText = message.text) == null) {
                shippingText = "";
            }
            // Products are added in response order; one invalid product aborts the parse and
            // discards those already converted.
            arrayList.add(new OverviewSection.OverviewProduct(sku, name, manufacturerName, imageIdText, priceText, rating, ratingCount, shippingText));
        }
        return arrayList;
    }
}
