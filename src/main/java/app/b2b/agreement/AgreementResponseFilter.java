/*
 * Rx Predicate, shared through the stateless INSTANCE, that passes a WFResponse only when its
 * PelriRoNextStep payload is non-null.
 */
package app.b2b.agreement;

import com.eldaza.models.responses.WFResponse;

import b2b.application.nextstep.PelriRoNextStep;
import io.reactivex.functions.Predicate;

public final class AgreementResponseFilter implements Predicate<WFResponse<PelriRoNextStep>> {
    public static final AgreementResponseFilter INSTANCE = new AgreementResponseFilter();

    @Override
    public boolean test(WFResponse<PelriRoNextStep> response) {
        return response.response != null;
    }
}
