/*
 * RxJava mapping function, used through its shared static instance, that unwraps a WFResponse by
 * returning its response field cast to Acquisition.
 */
package app.acquisition;

import com.eldaza.acquisition.gateway.network.response.Acquisition;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AcquisitionExtractor implements Function {
    public static final AcquisitionExtractor instance = new AcquisitionExtractor();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        String str = EmailAcquisitionGatewayRepository.TAG;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // A response field of another type fails here with ClassCastException, while a null field
        // passes through as null.
        return (Acquisition) wFResponse.response;
    }
}
