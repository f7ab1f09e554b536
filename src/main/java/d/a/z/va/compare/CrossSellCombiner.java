/*
 * Pairs a fetched compare-similar-items response with a feature-toggles response in one
 * FeatureTogglesAndCrossSell value, as an RxJava BiFunction with two sources.
 */
package d.a.z.va.compare;

import d.a.z.va.compare.model.FeatureTogglesResponse;
import d.a.z.va.compare.model.PDPFetchCompareSimilarItemsResponse;
import io.reactivex.functions.BiFunction;

public final class CrossSellCombiner implements BiFunction {
    public static final CrossSellCombiner INSTANCE = new CrossSellCombiner();

    @Override
    public final Object apply(Object crossSell, Object featureToggles) {
        // The arguments arrive untyped: the first must be the items response and the second the
        // toggles response, or the casts throw ClassCastException; the constructor takes them in
        // the reverse order.
        PDPFetchCompareSimilarItemsResponse pdpCompareSimilarItemsResponse = (PDPFetchCompareSimilarItemsResponse) crossSell;
        FeatureTogglesResponse featureTogglesResponse = (FeatureTogglesResponse) featureToggles;
        CompareSimilarItemsInteractor.Companion companion = CompareSimilarItemsInteractor.Companion;
        return new CompareSimilarItemsInteractor.FeatureTogglesAndCrossSell(featureTogglesResponse, pdpCompareSimilarItemsResponse);
    }
}
