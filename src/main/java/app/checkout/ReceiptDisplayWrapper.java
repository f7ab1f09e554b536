/*
 * Stateless mapper that wraps a WFReceiptDisplay in a new PlaceOrderResult.Success. It is the
 * success counterpart to the Failed and FailedAfterWayPay results built by ActiveStateMapper.
 */
package app.checkout;

import com.eldaza.models.responses.WFReceiptDisplay;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptDisplayWrapper implements Function<WFReceiptDisplay, CheckoutRepository2.PlaceOrderResult> {
    public static final ReceiptDisplayWrapper INSTANCE = new ReceiptDisplayWrapper();

    @Override
    public final CheckoutRepository2.PlaceOrderResult apply(WFReceiptDisplay wFReceiptDisplay) {
        // Reading the companion makes sure CheckoutRepository2 is initialized.
        CheckoutRepository2.Companion companion = CheckoutRepository2.Companion;
        // A null receipt throws here, so a Success built by this mapper never holds null.
        Intrinsics.checkNotNullParameter(wFReceiptDisplay, "it");
        return new CheckoutRepository2.PlaceOrderResult.Success(wFReceiptDisplay);
    }
}
