/*
 * Works as a step in a reactive chain: it receives a WFResponse that wraps a GraphQLResponse and
 * returns the CrossSell found at response.data.product.collection. The result is returned only
 * when every link on that path is non-null and the collection holds at least one item. Every other
 * case throws the same ParsingException, so downstream code only ever sees a non-empty CrossSell
 * or an error.
 */
package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.Collection;
import java.util.Objects;

import pdp.fbt.parser.PDPFrequentlyBoughtTogetherParser;
import io.reactivex.functions.Function;

/** Takes in a [WFResponse], if it contains valid FBT data we extract the CrossSell
 * data from it
 */
/**
 * Class to extract the CrossSell from the api response
 */
public final class CrossSellExtractor implements Function {
    public final PDPFrequentlyBoughtTogetherParser parser;

    public CrossSellExtractor(PDPFrequentlyBoughtTogetherParser pdpFbtParser) {
        this.parser = pdpFbtParser;
    }


    @Override
    public final Object apply(Object obj) throws ParsingException {
        // The raw Function signature means the input is cast without a check, so an input of any
        // other type fails with ClassCastException.
        WFResponse<GraphQLResponse> wfResponse = (WFResponse) obj;
        PDPFrequentlyBoughtTogetherParser pdpFbtParser = this.parser;
        // A null parser throws NullPointerException before the response is examined at all.
        Objects.requireNonNull(pdpFbtParser);
        // A null at any level of this chain skips to the final throw at the end of the method.
        if (wfResponse != null) {
            GraphQLResponse response = wfResponse.response;
            if (response != null) {
                GraphQLResponseData data = response.data;
                if (data != null) {
                    GraphQLProductResponse product = data.product;
                    if (product != null) {
                        CrossSell collection = product.collection;
                        if (collection != null) {
                            Collection items = collection.getItems();
                            if (items == null) {
                                throw new ParsingException("PDPFrequentlyBoughtTogetherParser", "PDPFrequentlyBoughtTogetherParser null content", null);
                            }
                            // An empty list is rejected the same way as a null one; for example, a
                            // collection with zero items throws.
                            if (!(!items.isEmpty())) {
                                throw new ParsingException("PDPFrequentlyBoughtTogetherParser", "PDPFrequentlyBoughtTogetherParser null content", null);
                            }
                            // The whole CrossSell is returned, not just its item list.
                            return collection;
                        }
                    }
                }
            }
        }
        throw new ParsingException("PDPFrequentlyBoughtTogetherParser", "PDPFrequentlyBoughtTogetherParser null content", null);
    }
}
