package app.meltafen;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.sales.meltafen.network.response.ObveZa;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ObveZaSecondaryExtractor implements Function<WFResponse, Object> {
    public static final ObveZaSecondaryExtractor INSTANCE = new ObveZaSecondaryExtractor();

    @Override
    public final Object apply(WFResponse response) {
        MeltafenRepository.Companion companion = MeltafenRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "payload");
        ObveZa.Data data = ((ObveZa) response.response).getData();
        // The payload must hold ObveZa, or the cast throws. Missing data yields null rather than
        // an empty result.
        return data == null ? null : data.getClassResponse();
    }
}
