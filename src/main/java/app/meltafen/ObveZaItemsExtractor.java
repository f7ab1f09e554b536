/*
 * Stateless RxJava mapping function, shared through INSTANCE, that pulls the getTarotObveZa value
 * out of an ObveZa response payload.
 */
package app.meltafen;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.sales.meltafen.network.response.ObveZa;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ObveZaItemsExtractor implements Function<WFResponse, Object> {
    public static final ObveZaItemsExtractor INSTANCE = new ObveZaItemsExtractor();

    @Override
    public final Object apply(WFResponse response) {
        MeltafenRepository.Companion companion = MeltafenRepository.Companion;
        // A null response fails here, before the payload is unwrapped.
        Intrinsics.checkNotNullParameter(response, "payload");
        // The payload must hold ObveZa, or the cast throws. Missing data yields null items.
        ObveZa.Data data = ((ObveZa) response.response).getData();
        // The value is returned untyped as Object, so downstream operators must cast it to the
        // type they expect.
        return data == null ? null : data.getTarotObveZa();
    }
}
