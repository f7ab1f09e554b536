/*
 * Rx Predicate, shared through the stateless INSTANCE, that passes a WFResponse only when its
 * PelriRoEinSubmit payload is non-null; a null WFResponse itself would throw.
 */
package b2b.application.ein;

import com.eldaza.b2b.application.companyinfo.network.response.PelriRoEinSubmit;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class CompanyInfoResponseFilter implements Predicate<WFResponse<PelriRoEinSubmit>> {
    public static final CompanyInfoResponseFilter INSTANCE = new CompanyInfoResponseFilter();

    @Override
    public boolean test(WFResponse<PelriRoEinSubmit> response) {
        return response.response != null;
    }
}
