/*
 * Stateless mapper that unwraps the BrowseSimpleResponse payload from its WFResponse envelope,
 * with one shared INSTANCE serving every stream.
 */
package app.checkout;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseToReceiptMapper implements Function<WFResponse<BrowseSimpleResponse>, BrowseSimpleResponse> {
    public static final ResponseToReceiptMapper INSTANCE = new ResponseToReceiptMapper();

    @Override
    public final BrowseSimpleResponse apply(WFResponse<BrowseSimpleResponse> wFResponse) {
        // Reading the companion makes sure CheckoutRepository2 is initialized.
        CheckoutRepository2.Companion companion = CheckoutRepository2.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        // Only the envelope is null-checked. The payload is returned without any check.
        return wFResponse.response;
    }
}
