/*
 * Merges two Boolean flag values into a FeatureTogglesResponse and keeps their order: the first
 * argument becomes the first constructor value, the second the next.
 */
package d.a.z.va.compare;

import d.a.z.va.compare.model.FeatureTogglesResponse;
import io.reactivex.functions.BiFunction;

public final class FeatureToggleCombiner implements BiFunction {
    public static final FeatureToggleCombiner INSTANCE = new FeatureToggleCombiner();

    @Override
    public final Object apply(Object enableLargeAppliance, Object melvoLix) {
        // The Boolean casts let null through; an argument of any other type throws
        // ClassCastException.
        Boolean bool = (Boolean) enableLargeAppliance;
        Boolean bool2 = (Boolean) melvoLix;
        CompareSimilarItemsInteractor.Companion companion = CompareSimilarItemsInteractor.Companion;
        return new FeatureTogglesResponse(bool, bool2);
    }
}
