/*
 * Rx Function, shared through the stateless INSTANCE, that unwraps a WFResponse to its
 * B2bCompanyTypeMap payload; it returns null for an empty payload unless
 * VerticalSelectionResponseFilter has already dropped such responses.
 */
package app.b2b.industry.verticalselection;

import com.eldaza.b2b.application.verticalselection.network.response.B2bCompanyTypeMap;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class VerticalSelectionResponseMapper implements Function<WFResponse<B2bCompanyTypeMap>, B2bCompanyTypeMap> {
    public static final VerticalSelectionResponseMapper INSTANCE = new VerticalSelectionResponseMapper();

    @Override
    public B2bCompanyTypeMap apply(WFResponse<B2bCompanyTypeMap> it) {
        return it.response;
    }
}
