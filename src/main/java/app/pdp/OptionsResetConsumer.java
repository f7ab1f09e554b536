/*
 * When a schema and data pair is emitted, checks the product's default options against its option
 * categories. If the view rejects them, the defaults are cleared on the product itself, so later
 * readers of the same data see no defaults.
 */
package app.pdp;

import com.eldaza.models.responses.OptionConnection;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class OptionsResetConsumer implements Consumer {
    public final PdpDataRepository presenter;

    public OptionsResetConsumer(PdpDataRepository pdpDataRepository) {
        this.presenter = pdpDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        PdpDataRepository pdpDataRepository = this.presenter;
        Pair pair = (Pair) obj;
        // With no view, the defaults are left untouched.
        ProductDetailView callbacks = pdpDataRepository.getView();
        if (callbacks != null) {
            GraphQLProductResponse product = ((GraphQLResponseData) pair.getSecond()).product;
            List<String> defaultOptions = product.defaultOptions;
            // A product without an option connection is validated against this empty list rather
            // than against null.
            ArrayList list = new ArrayList<>();
            OptionConnection optionConnection = product.optionConnection;
            // Drop the default options when they don't match the available ones
            if (!callbacks.validateOptions(defaultOptions, optionConnection != null ? optionConnection.getProductOptionCategories() : list)) {
                ((GraphQLResponseData) pair.getSecond()).product.defaultOptions = null;
            }
        }
    }
}
