/*
 * Stateless RxJava mapping function, shared through INSTANCE, that returns the getWelviNix value
 * of a percentage-off products response.
 */
package app.meltafen;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.sales.meltafen.network.response.PercentageOffProducts;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PercentOffProductsExtractor implements Function<WFResponse, Object> {
    public static final PercentOffProductsExtractor INSTANCE = new PercentOffProductsExtractor();

    @Override
    public final Object apply(WFResponse response) {
        MeltafenRepository.Companion companion = MeltafenRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "payload");
        // The payload must be PercentageOffProducts or the cast throws ClassCastException; absent
        // data maps to null, not an empty result.
        PercentageOffProducts.Data data = ((PercentageOffProducts) response.response).getData();
        return data == null ? null : data.getWelviNix();
    }
}
