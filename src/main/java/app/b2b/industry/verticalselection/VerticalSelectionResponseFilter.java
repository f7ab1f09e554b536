/*
 * Rx Predicate, shared through the stateless INSTANCE, that passes a WFResponse of
 * B2bCompanyTypeMap only when its response field is non-null; a null WFResponse itself would
 * throw.
 */
package app.b2b.industry.verticalselection;

import com.eldaza.b2b.application.verticalselection.network.response.B2bCompanyTypeMap;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class VerticalSelectionResponseFilter implements Predicate<WFResponse<B2bCompanyTypeMap>> {
    public static final VerticalSelectionResponseFilter INSTANCE = new VerticalSelectionResponseFilter();

    @Override
    public boolean test(WFResponse<B2bCompanyTypeMap> response) {
        return response.response != null;
    }
}
