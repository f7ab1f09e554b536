/*
 * Receives a pair of a product detail schema and GraphQL response data and forwards them to the
 * repository's attached view for display. The refresh flag and option data fixed at construction
 * go with them. The view is looked up on every emission, so an update is dropped when no view is
 * attached. Sample availability comes from the first entry of the samples list only.
 */
package app.pdp;

import com.eldaza.models.responses.SamplesData;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.cart.model.ProductOptionDataModel;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdpUpdateConsumer implements Consumer
{
    public final PdpDataRepository repository;
    public final boolean isRefresh;
    public final ProductOptionDataModel optionDataModel;
    
    public PdpUpdateConsumer(final PdpDataRepository repository, final boolean isRefresh, final ProductOptionDataModel optionDataModel) {
        this.repository = repository;
        this.isRefresh = isRefresh;
        this.optionDataModel = optionDataModel;
    }
    
    @Override
    public final void accept(final Object o) {
        final Pair response = (Pair)o;
        Intrinsics.checkNotNullParameter(this.repository, "this$0");
        final ProductDetailView view = this.repository.getView();
        // Nothing to show while no view is attached
        if (view != null) {
            // The first element must be a WFProductDetailViewSchema and the second a
            // GraphQLResponseData, otherwise these casts throw.
            final WFProductDetailViewSchema schema = (WFProductDetailViewSchema)response.getFirst();
            final GraphQLResponseData data = (GraphQLResponseData)response.getSecond();
            final GraphQLProductResponse product = data.product;
            final List<SamplesData> samplesAvailability = data.samplesAvailability;
            // A null samples list makes this check throw, while an empty list is allowed and
            // counts as no samples below.
            Intrinsics.checkNotNullExpressionValue(samplesAvailability, "response.second.samplesAvailability");
            final SamplesData samples = CollectionsKt.getOrNull(samplesAvailability, 0);
            // The fifth argument is always false here. An empty samples list gives false for
            // samples, and a first entry with samples gives true.
            view.showProductDetails(schema, this.isRefresh, this.optionDataModel, product, false, samples == null ? false : samples.getHasSamples());
        }
    }
}
