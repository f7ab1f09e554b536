package app.featuretoggles;

import com.eldaza.featuretoggles.network.AppFeaturesGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.Function;
import m.v.c.Intrinsics;

public final class ResponseMapper implements Function {
    public static final ResponseMapper instance = new ResponseMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        Intrinsics.e(response, "it");
        // Unwraps the payload. Any payload of another type throws on the cast.
        return (AppFeaturesGraphQLResponse) response.response;
    }
}
