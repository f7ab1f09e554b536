package app.acquisition;

import com.eldaza.acquisition.gateway.network.response.Acquisition;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.Function;

import m.v.c.Intrinsics;

public final class AcquisitionExtractor implements Function {
    public static final AcquisitionExtractor instance = new AcquisitionExtractor();

    @Override // l2.b.d0.Function
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        String str = EmailAcquisitionGatewayRepository.TAG;
        Intrinsics.e(wFResponse, "it");
        return (Acquisition) wFResponse.response;
    }
}
