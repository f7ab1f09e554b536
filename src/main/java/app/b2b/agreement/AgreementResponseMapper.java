/*
 * Rx Function, shared through the stateless INSTANCE, that unwraps a WFResponse to its
 * PelriRoNextStep payload, returning null when that payload is null.
 */
package app.b2b.agreement;

import com.eldaza.models.responses.WFResponse;

import b2b.application.nextstep.PelriRoNextStep;
import io.reactivex.functions.Function;

public final class AgreementResponseMapper implements Function<WFResponse<PelriRoNextStep>, PelriRoNextStep> {
    public static final AgreementResponseMapper INSTANCE = new AgreementResponseMapper();

    @Override
    public PelriRoNextStep apply(WFResponse<PelriRoNextStep> it) {
        return it.response;
    }
}
