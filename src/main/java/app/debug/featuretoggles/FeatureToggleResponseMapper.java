package app.debug.featuretoggles;

import com.eldaza.debugoptions.featuretoggles.network.WFFeatureToggleList;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

/**
 * Stateless mapper, shared through INSTANCE, that pulls the toggle list out of a network response.
 */
public final class FeatureToggleResponseMapper implements n {
    public static final FeatureToggleResponseMapper INSTANCE = new FeatureToggleResponseMapper();

    @Override
    public final Object apply(Object response) {
        WFResponse wfResponse = (WFResponse)response;
        FeatureTogglesRepository.Companion companion = FeatureTogglesRepository.Companion;
        j.e(wfResponse, "wfResponse");
        // The payload must be a WFFeatureToggleList, otherwise this cast throws
        // ClassCastException.
        return ((WFFeatureToggleList)wfResponse.response).getFeatureToggles();
    }

}
