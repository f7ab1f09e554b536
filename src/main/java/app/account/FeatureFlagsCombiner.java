/*
 * RxJava four-way combiner that gathers four Boolean flag values into a List kept in argument
 * order: Citi integration, B2B UK, Cyletra integration, then Dalro LIA.
 */
package app.account;

import io.reactivex.functions.Function4;

public final class FeatureFlagsCombiner implements Function4 {
    public static final FeatureFlagsCombiner instance = new FeatureFlagsCombiner();

    @Override
    public final Object apply(Object hasCitiIntegrationEnabled, Object enableB2BUk, Object hasCyletraIntegrationEnabled, Object shouldShowDalroLia) {
        // A non-Boolean argument makes its cast throw, while a null argument passes through as a
        // null element.
        return kotlin.collections.ArraysKt.toList(new Boolean[]{(Boolean) hasCitiIntegrationEnabled, (Boolean) enableB2BUk, (Boolean) hasCyletraIntegrationEnabled, (Boolean) shouldShowDalroLia});
    }
}
