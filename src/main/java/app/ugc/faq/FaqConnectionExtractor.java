/*
 * Maps a WFResponse whose payload is a GraphQLResponse to the FAQ connection of its product. It
 * returns null when the data, the product or its FAQs are absent.
 */
package app.ugc.faq;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.FAQs;
import com.eldaza.models.responses.graphql.FaqConnection;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.Objects;

import io.reactivex.functions.Function;

public final class FaqConnectionExtractor implements Function {
    public final FaqsPresenterImpl viewModel;

    @Override
    public final Object apply(Object object) {
        FaqsPresenterImpl presenter = this.viewModel;
        WFResponse response = (WFResponse) object;
        // Throws if the extractor was built with a null presenter, even though the presenter is
        // not otherwise read here.
        Objects.requireNonNull(presenter);
        // The cast throws a ClassCastException if the payload is not a GraphQLResponse.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        FaqConnection connection = null;
        if (data != null) {
            GraphQLProductResponse product = data.product;
            if (product != null) {
                FAQs faqs = product.faqs;
                if (faqs != null) {
                    connection = faqs.getFaqConnection();
                }
            }
        }
        return connection;
    }

    public FaqConnectionExtractor(FaqsPresenterImpl faqsPresenterImpl) {
        this.viewModel = faqsPresenterImpl;
    }
}
