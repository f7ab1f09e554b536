/*
 * Builds a BasketDropdownDataModel from a homepage items-in-cart response. apply walks response,
 * GraphQL payload, data, customer, basket and summary, and stops at the first null. A
 * BasketSummaryParser built from the summary then supplies the five display values. Any gap in
 * that chain ends in a ParsingException, so callers never receive a null model.
 */
package app.homepage2;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarotdomain.network.response.graphql.HomepageItemsInCartGraphQLResponse;

import homepage.models.BasketSummary;
import homepage.models.CustomerBasket;
import homepage.models.CustomerData;
import app.core.homefeed.graphql.sources.HomepageItemsSource;
import app.cards.model.BasketDropdownDataModel;

import java.util.Objects;

public final class BasketDropdownParser implements l2.b.d0.n {
    /**
     * apply checks this for null on every call, so a parser built with a null source fails with
     * NullPointerException on first use.
     */
    public final HomepageItemsSource source;

    public BasketDropdownParser(HomepageItemsSource homepageItemsSource) {
        this.source = homepageItemsSource;
    }

    @Override // l2.b.d0.n
    public final Object apply(Object obj) throws ParsingException {
        HomepageItemsSource itemsSource = this.source;
        // A non-WFResponse item fails this cast with ClassCastException. A null item is allowed
        // and leads to the ParsingException below.
        WFResponse response = (WFResponse) obj;
        Objects.requireNonNull(itemsSource);
        BasketDropdownDataModel model = null;
        if (response != null) {
            HomepageItemsInCartGraphQLResponse graphQLResponse = (HomepageItemsInCartGraphQLResponse) response.response;
            if (graphQLResponse != null) {
                HomepageItemsInCartGraphQLResponse.Data data = graphQLResponse.getData();
                if (data != null) {
                    CustomerData customer = data.getCustomer();
                    if (customer != null) {
                        CustomerBasket basket = customer.getBasket();
                        if (basket != null) {
                            BasketSummary summary = basket.getSummary();
                            if (summary != null) {
                                HomepageItemsSource.BasketSummaryParser parser = new HomepageItemsSource.BasketSummaryParser(summary);
                                parser.parse();
                                String subtotalText = parser.getSubtotalText();
                                String titleText = parser.getTitleText();
                                boolean hasItems = parser.hasItems();
                                int itemCount = parser.getItemCount();
                                String buttonText = parser.getButtonText();
                                // The constructor takes the title first, even though the subtotal
                                // is read first above. Keep this argument order if either side
                                // changes.
                                model = new BasketDropdownDataModel(titleText, subtotalText, hasItems, itemCount, buttonText);
                            }
                        }
                    }
                }
            }
        }
        // The model is still null here when any link from response to summary was null, for
        // example a customer with no basket.
        if (model == null) {
            throw new ParsingException("HomepageQueryResponseParser",
                    "Cannot find basket dropdown object in response from homepage items in cart query",
                    new Exception(""));
        }
        return model;
    }
}
