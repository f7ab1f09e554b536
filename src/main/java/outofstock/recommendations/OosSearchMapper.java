/*
 * Turns an out-of-stock recommendation search result into a VisuallySimilarOutOfStockResponse; it
 * is an RxJava Function held as one shared INSTANCE.
 */
package outofstock.recommendations;

import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockResponse;
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class OosSearchMapper implements Function {
    public static final OosSearchMapper INSTANCE = new OosSearchMapper();

    @Override
    public final Object apply(Object o) {
        OOSProductRecommendationSearch oOSProductRecommendationSearch = (OOSProductRecommendationSearch) o;
        OutOfStockRecommendationsFetcherImpl.Companion companion = OutOfStockRecommendationsFetcherImpl.Companion;
        Intrinsics.checkNotNullParameter(oOSProductRecommendationSearch, "response");
        // Keeps the whole search and also pulls out its recommended products from the nested
        // recommendation; if getOosProductRecommendation() returns null, this throws
        // NullPointerException and the mapping fails.
        return new VisuallySimilarOutOfStockResponse(oOSProductRecommendationSearch, oOSProductRecommendationSearch.getOosProductRecommendation().getRecommendedProducts());
    }
}
