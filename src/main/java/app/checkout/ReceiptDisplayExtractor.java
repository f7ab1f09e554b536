/*
 * Stateless mapper that extracts the WFReceiptDisplay payload from a WFResponse. Its output is the
 * input type of ReceiptDisplayWrapper, which turns it into a successful place-order result.
 */
package app.checkout;

import com.eldaza.models.responses.WFReceiptDisplay;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptDisplayExtractor implements Function<WFResponse<WFReceiptDisplay>, WFReceiptDisplay> {
    public static final ReceiptDisplayExtractor INSTANCE = new ReceiptDisplayExtractor();

    @Override
    public final WFReceiptDisplay apply(WFResponse<WFReceiptDisplay> wFResponse) {
        // Reading the companion makes sure CheckoutRepository2 is initialized.
        CheckoutRepository2.Companion companion = CheckoutRepository2.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // Only the envelope is checked. The cast payload is returned as is.
        return (WFReceiptDisplay) wFResponse.response;
    }
}
