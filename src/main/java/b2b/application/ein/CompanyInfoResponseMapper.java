/*
 * Rx Function, shared through the stateless INSTANCE, that unwraps a WFResponse to its
 * PelriRoEinSubmit payload and returns null whenever that payload is null.
 */
package b2b.application.ein;

import com.eldaza.b2b.application.companyinfo.network.response.PelriRoEinSubmit;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class CompanyInfoResponseMapper implements Function<WFResponse<PelriRoEinSubmit>, PelriRoEinSubmit> {
    public static final CompanyInfoResponseMapper INSTANCE = new CompanyInfoResponseMapper();

    @Override
    public PelriRoEinSubmit apply(WFResponse<PelriRoEinSubmit> it) {
        return it.response;
    }
}
