/*
 * Unwraps a feature toggle network response for an RxJava mapping step: the response is cast to
 * WFResponse and checked for null, and its payload is cast to WFFeatureToggleList to return its
 * feature toggles. INSTANCE is the shared stateless mapper.
 */
package app.debug.featuretoggles;

import com.eldaza.debugoptions.featuretoggles.network.WFFeatureToggleList;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureToggleResponseMapper implements Function<Object, Object> {
    public static final FeatureToggleResponseMapper INSTANCE = new FeatureToggleResponseMapper();

    @Override
    public final Object apply(Object response) {
        WFResponse wfResponse = (WFResponse)response;
        FeatureTogglesRepository.Companion companion = FeatureTogglesRepository.Companion;
        Intrinsics.checkNotNullParameter(wfResponse, "wfResponse");
        return ((WFFeatureToggleList)wfResponse.response).getFeatureToggles();
    }

}
