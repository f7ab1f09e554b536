/*
 * Turns a basket response into a Single that fails when the response body lists errors and
 * otherwise emits the response unchanged, for steps that return one Single per item. The shared
 * INSTANCE holds no state.
 */
package app.cart.offers;

import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFResponse;

import java.util.Collection;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseErrorCheck implements Function {
    public static final ResponseErrorCheck INSTANCE = new ResponseErrorCheck();

    // Fails with an error when the basket response carries any errors, otherwise passes the response on.
    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        PromotionsRepositoryImpl.Companion companion = PromotionsRepositoryImpl.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // The body is cast to WFBasketShipmentsView, so a body of another type fails with
        // ClassCastException.
        BaseResponseWithErrors wFBasketShipmentsView = (WFBasketShipmentsView) wFResponse.response;
        boolean hasErrors = true;
        Collection collection;
        // hasErrors stays true only when the body, its errors collection and at least one entry
        // are all present; a null body, null errors or empty errors count as success. Example:
        // errors holding one entry gives a failed Single.
        if (wFBasketShipmentsView == null || (collection = wFBasketShipmentsView.errors) == null || collection.isEmpty()) {
            hasErrors = false;
        }
        io.reactivex.Single result;
        if (hasErrors) {
            Throwable e = new Throwable();
            // The failure carries a bare Throwable with no message, and every subscription
            // receives the same instance.
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(e);
            result = new io.reactivex.internal.operators.single.SingleError<>(errorSupplier);
        } else {
            result = new SingleJust<>(wFResponse);
        }
        return result;
    }
}
